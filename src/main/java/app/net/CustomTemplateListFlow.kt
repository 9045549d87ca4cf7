/*
 * Builds a cold flow that, on each collection, checks connectivity, waits delayTime ms if it is
 * positive, and fetches the custom template list on the IO dispatcher. It then checks the response
 * code, decrypts and parses the data field, and emits the result as a success. Any exception
 * thrown upstream becomes a failure through resultErrorHandler.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun customTemplateListFlow(delayTime: Long = 0): Flow<Result<Any?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }

    if (delayTime > 0) delay(delayTime)

    val start = System.currentTimeMillis()

    val resp = withContext(Dispatchers.IO) {
        fetchTemplateSuspendLambda()
    } ?: throw Exception("No result")

    // A code of "5" with msg "busy" throws ApiException("busy", 5). A missing code compares null
    // to "0" and falls back to -1. A non-numeric code throws NumberFormatException, which the
    // catch also emits.
    if (resp["code"] != "0") throw ApiException(resp["msg"].orEmpty(), resp["code"]?.toInt() ?: -1)

    val decryptedData = AppHelper.decryptAes(resp["data"])
    val data = AppContext.gson.fromJson<Any?>(decryptedData, com.fc.app.data.repository.LocalDataSourceCustomTemplateListType().type)
    data.toString()

    emit(Result.success(data))

    val duration = System.currentTimeMillis() - start

}.catch {
    resultErrorHandler(it)
}
