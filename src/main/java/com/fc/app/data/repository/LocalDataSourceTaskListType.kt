/*
 * Captures PageModel<TaskModel> as a runtime type so Gson can deserialize JSON into a typed page.
 */
package com.fc.app.data.repository

import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.PageModel
import com.google.gson.reflect.TypeToken

class LocalDataSourceTaskListType : TypeToken<PageModel<TaskModel>>() {
}
