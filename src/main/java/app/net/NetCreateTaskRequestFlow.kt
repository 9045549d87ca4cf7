package app.net

import com.fc.app.data.entity.TaskModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the TaskModel type past erasure, for Gson to parse the task a create request returns.
 */
class NetCreateTaskRequestFlow : TypeToken<TaskModel>() {
}
