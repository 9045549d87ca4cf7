/*
 * Builds a cold flow that emits the prompt list as a success after a connectivity check, an
 * optional delay and a fetch on the IO dispatcher. The data field is AES-decrypted and parsed
 * before it is emitted. Errors thrown before emission reach errorResultHandler, which emits them
 * as a failure.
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

fun promptListFlow(delayTime: Long = 0): Flow<Result<Any?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }

    // Only a positive delayTime pauses; the default of zero fetches at once.
    if (delayTime > 0) delay(delayTime)

    val start = System.currentTimeMillis()

    val resp = withContext(Dispatchers.IO) {
        fetchSuspendLambda()
    } ?: throw Exception("No result")

    // Any code other than the string "0" is rejected: for example "403" with msg "denied" throws
    // ApiException("denied", 403).
    if (resp["code"] != "0") throw ApiException(resp["msg"].orEmpty(), resp["code"]?.toInt() ?: -1)

    val decryptedData = AppHelper.decryptAes(resp["data"])
    val data = AppContext.gson.fromJson<Any?>(decryptedData, com.fc.app.data.repository.LocalDataSourcePromptListType().type)
    data.toString()

    emit(Result.success(data))

    val duration = System.currentTimeMillis() - start

}.catch {
    errorResultHandler(it)
}
