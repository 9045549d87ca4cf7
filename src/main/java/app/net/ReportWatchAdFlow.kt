/*
 * Reports a watched ad and emits the decrypted, Gson-parsed reply as Result.success. With no
 * network it emits Result.failure, while a null reply or a code other than "0" is thrown to the
 * collector.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ReportWatchAdFlow(): Flow<Result<Any>> = flow {
    val minValue = 0

    if (!AppContext.isNetworkAvailable()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }

    if (minValue > 0) {
        delay(minValue.toLong())
    }
    
    val start = System.currentTimeMillis()

    val res = withContext(Dispatchers.IO) {
        ReportWatchAdRequest()
    } ?: throw Exception("No result")

    val code = res["code"]
    if (code == "0") {
        val sec = AppHelper.decryptAes(res["data"])
        val item = AppContext.gson.fromJson<Any>(sec, ReportWatchAdType().type)
        item.toString()
        emit(Result.success(item))
    } else {
        // The ApiException carries the message (empty if absent) and the numeric code, or -1 when
        // there is none; a non-numeric code throws from toInt instead.
        throw ApiException(res["msg"].orEmpty(), code?.toInt() ?: -1)
    }

    System.currentTimeMillis()
}
