package app.net

import com.fc.app.data.entity.TaskModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the MutableList<TaskModel> type past erasure, for Gson to parse the task list.
 */
class TaskListType : TypeToken<MutableList<TaskModel>>() {
}
