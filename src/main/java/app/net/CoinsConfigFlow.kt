/*
 * Loads the coins configuration once: offline it emits a failed Result and stops, otherwise it
 * waits delayMillis, runs gemConfigRequest on the IO dispatcher, checks the code, then decrypts
 * and parses the data field.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.model.CoinsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun coinsConfigFlow(delayMillis: Long = 0): Flow<Result<CoinsConfig?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(ApiException("No network connection", -1)))
        return@flow
    }

    if (delayMillis > 0) {
        delay(delayMillis)
    }

    val startTime = System.currentTimeMillis()

    val req = withContext(Dispatchers.IO) {
        gemConfigRequest() as Map<String, String?>?
    } ?: throw Exception("No result")

    // Codes other than "0" throw rather than emit a failure; code "1003" gives ApiException(msg,
    // 1003), and a missing code gives -1.
    if (req["code"] != "0") {
        throw ApiException(
            req["msg"].orEmpty(),
            req["code"]?.toInt() ?: -1
        )
    }

    val json = AppHelper.decryptAes(req["data"])
    val result = AppContext.gson.fromJson<CoinsConfig>(json, CoinsConfigType().type)

    emit(Result.success(result))
    val endTime = System.currentTimeMillis()
}
