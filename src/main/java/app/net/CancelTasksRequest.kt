package app.net

import com.facebook.r0_2

/**
 * 取消任务请求
 */
suspend fun cancelTasksRequest(taskId: String?) = r0_2(
    mapOf("task_ids" to arrayListOf(taskId))
).let { params ->
    AppRequests.getService().deleteTask(params.d, params.c!!).body()
}
