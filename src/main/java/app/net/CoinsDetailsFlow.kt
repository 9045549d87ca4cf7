/*
 * Fetches one page of coin details on Dispatchers.IO, AES-decrypts the response's data field and
 * emits the Gson-parsed value as Result.success. With no network it emits Result.failure and
 * returns without a request. A null response or a failing code is thrown to the caller, not
 * emitted.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// Fetch coins details
internal suspend fun FlowCollector<Any?>.coinsDetailsFlow(pageNumber: Int, pageSize: Int) {
    if (!AppContext.isNetworkAvailable()) {
        emit(Result.failure<Any?>(Exception("No network connection")))
        return
    }
    var delayMillis: Long = 0
    if (delayMillis > 0) delay(delayMillis)
    val start = System.currentTimeMillis()
    val payload = withContext(Dispatchers.IO) { gemDetailsFetchFlow(pageNumber, pageSize) }
    val resp = payload as java.util.Map<String, String>?
    if (resp == null) throw Exception("No result")
    val code = resp["code"]
    // Only the string "0" passes, and a missing code also throws. For example, code "403" becomes
    // ApiException(msg, 403), a null code becomes -1, and a non-numeric code makes toInt throw.
    if (code != "0") throw ApiException(resp["msg"].orEmpty(), code?.toInt() ?: -1)
    val data = resp["data"]
    val decrypted = AppHelper.decryptAes(data)
    val parsed: Any? = AppContext.gson.fromJson<Any>(decrypted, CoinsDetailsType().type)
    parsed.toString()
    emit(Result.success(parsed))
    val elapsed = System.currentTimeMillis() - start
}
