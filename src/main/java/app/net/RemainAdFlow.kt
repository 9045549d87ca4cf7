/*
 * Builds a cold flow that fetches the remaining ad count on the IO dispatcher. A "0" code leads to
 * decryption, parsing to RemainAdType and a success emission. No network gives an immediate
 * failure, and thrown errors become failures through resultErrorHandler.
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

fun remainAdFlow(delayTime: Long = 0): Flow<Result<Any?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }

    if (delayTime > 0) delay(delayTime)

    val start = System.currentTimeMillis()

    val resp = withContext(Dispatchers.IO) {
        // A non-map body throws ClassCastException here, and the catch turns it into a failure.
        remainAdCountRequest() as Map<String, String?>?
    } ?: throw Exception("No result")

    // Non-zero codes, such as "2" with msg "limit", become ApiException("limit", 2).
    if (resp["code"] != "0") throw ApiException(resp["msg"].orEmpty(), resp["code"]?.toInt() ?: -1)

    val decryptedData = AppHelper.decryptAes(resp["data"])
    val data = AppContext.gson.fromJson<Any?>(decryptedData, RemainAdType().type)
    data.toString()

    emit(Result.success(data))

    val duration = System.currentTimeMillis() - start

}.catch {
    resultErrorHandler(it)
}
