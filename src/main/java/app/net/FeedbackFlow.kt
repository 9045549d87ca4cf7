/*
 * Sends a request built from a token, package name and tags and passes the decoded reply to a flow
 * collector as a Result. When offline it emits a failure and returns; a null reply or a code other
 * than "0" is thrown to the caller, not emitted.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object FeedbackFlow {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Result<Map<String, Any?>?>>,
        token: String,
        packageName: String,
        tags: List<String>,
    ) {

        if (!AppContext.isNetworkAvailable()) {
            flowCollector.emit(
                Result.failure(
                    Exception("No network connection")
                )
            )
            return
        }

        val startTime = System.currentTimeMillis()
        val initialDelay = 0L

        if (initialDelay > 0)
            delay(initialDelay)

        // Emitting only after withContext returns keeps emit in the collector's own context, as
        // flows require.
        val result = withContext(Dispatchers.IO) {
            FeedbackRequest(token, packageName, tags)
        } ?: throw Exception("No result")

        if (result["code"] != "0") {
            // A missing code also lands here: null != "0", so the fallback yields code -1.
            throw ApiException(result["msg"].orEmpty(), result["code"]?.toInt() ?: -1)
        }

        kotlin.run {

            // The TypeToken subclass keeps the generic Map type at runtime so Gson can build the
            // map.
            val decrypted = AppHelper.decryptAes(result["data"])
            val data: Map<String, Any?>? =
                AppContext.gson.fromJson(decrypted, object : TypeToken<Map<String, Any?>>() {}.type)
            data.toString()
            flowCollector.emit(Result.success(data))
        }


        val endTime = System.currentTimeMillis()
    }
}
