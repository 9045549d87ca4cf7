/*
 * Loads one page of prompt templates and emits it as Result.success once the response code is
 * checked, the data is decrypted and it is parsed with Gson. A missing network connection produces
 * Result.failure without a request. A null body or a non-"0" code throws instead of emitting.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.promptTemplateFlow(pageNumber: Int, pageSize: Int) {
    if (!AppContext.isNetworkAvailable()) {
        emit(Result.failure<Any?>(Exception("No network connection")))
        return
    }
    var delayMillis: Long = 0
    if (delayMillis > 0) delay(delayMillis)
    val start = System.currentTimeMillis()
    // The fetch runs on Dispatchers.IO, and execution returns to the collector's context before
    // emit.
    val payload = withContext(Dispatchers.IO) { pageFetchFlow(pageNumber, pageSize) }
    val resp = payload as java.util.Map<String, String>?
    if (resp == null) throw Exception("No result")
    val code = resp["code"]
    // For example, code "500" gives ApiException(msg, 500), and a missing code gives -1.
    if (code != "0") throw ApiException(resp["msg"].orEmpty(), code?.toInt() ?: -1)
    val data = resp["data"]
    val decrypted = AppHelper.decryptAes(data)
    // Gson builds the result from the type given by LocalDataSourcePromptTemplateListType.
    val parsed: Any? = AppContext.gson.fromJson<Any>(decrypted, com.fc.app.data.repository.LocalDataSourcePromptTemplateListType().type)
    parsed.toString()
    emit(Result.success(parsed))
    val elapsed = System.currentTimeMillis() - start
}
