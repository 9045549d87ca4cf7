/*
 * Builds a cold Flow that runs one request per collection and emits the decoded payload. With no
 * network it emits a failure Result and stops without fetching. Otherwise the fetch runs on the IO
 * dispatcher, and the response's data field is decrypted and parsed with Gson.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun RequestFlow (
    params: HashMap<String, Any?>,
    responseSchemaType: Int
): Flow<Result<Any?>> = flow {
    if (!AppContext.isNetworkAvailable()) {
        emit(Result.failure<Any?>(Exception("No network connection")))
        return@flow
    }
    var delayMillis: Long = 0
    if (delayMillis > 0L) {
        delay(delayMillis)
    }
    var startTime: Long = System.currentTimeMillis()
    val result = withContext(Dispatchers.IO) {
        MapRequestFetch(params, responseSchemaType)
    } as MutableMap<String?, String?>?

    // Check for errors BEFORE decryption
    if (result == null) {
        throw Exception("No result")
    }
    // Server errors are thrown rather than emitted, so collectors must catch them. For example,
    // code "1002" becomes ApiException code 1002, and a missing code gives -1.
    if (result["code"] != "0") {
        throw ApiException(result["msg"].orEmpty(), result["code"]?.toInt() ?: -1)
    }
    val dataStr = AppHelper.decryptAes(result["data"])
    val data : Any? = AppContext.gson.fromJson(dataStr, NetCreateTaskRequestFlow().type)
    Objects.toString(data)
    emit(Result.success(data))
    var endTime: Long = System.currentTimeMillis()
}
