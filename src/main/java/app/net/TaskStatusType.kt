package app.net

import com.fc.app.data.entity.TaskModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the TaskModel type past erasure, for Gson to parse one task read by its id.
 */
class TaskStatusType : TypeToken<TaskModel>() {
}
