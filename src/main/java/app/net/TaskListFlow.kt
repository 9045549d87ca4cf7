/*
 * Loads one page of tasks as a single Result, following the same steps as coinsConfigFlow: offline
 * failure, optional delay, IO request, code check, then decrypt and parse into
 * PageModel<TaskModel>.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.PageModel
import com.fc.app.data.repository.LocalDataSourceTaskListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun taskListFlow(tabType: Int, page: Int, size: Int, delayMillis: Long = 0): Flow<Result<PageModel<TaskModel>?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(ApiException("No network connection", -1)))
        return@flow
    }

    if (delayMillis > 0) {
        delay(delayMillis)
    }

    val startTime = System.currentTimeMillis()

    // Arguments are positional, so tabType arrives in taskListPageRequest's parameter named
    // offset.
    val req = withContext(Dispatchers.IO) {
        // The tab is the path's tab_type; page and size go in the query.
        taskListPageRequest(tabType, page, size) as Map<String, String?>?
    } ?: throw Exception("No result")

    // Only "0" passes; other codes throw ApiException with msg and the parsed code, and a
    // non-numeric code throws NumberFormatException from toInt.
    if (req["code"] != "0") {
        throw ApiException(
            req["msg"].orEmpty(),
            req["code"]?.toInt() ?: -1
        )
    }

    val json = AppHelper.decryptAes(req["data"])
    val result = AppContext.gson.fromJson<PageModel<TaskModel>>(json, LocalDataSourceTaskListType().type)

    emit(Result.success(result))
    val endTime = System.currentTimeMillis()
}
