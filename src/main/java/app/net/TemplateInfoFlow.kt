/*
 * Fetches a card template for a key and app id and emits it to a flow collector as a Result. When
 * offline it emits a failure and returns; a null reply or a code other than "0" is thrown to the
 * caller rather than emitted, and only a decrypted, parsed template is emitted as success.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.google.gson.reflect.TypeToken
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object TemplateInfoFlow {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<TemplateModel?>>, keySub: String, appId: String) {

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

        // Only the network call moves to the IO dispatcher; the emit below stays in the
        // collector's context, as flows require.
        val result = withContext(Dispatchers.IO) {
            AppRequests.getService().getCardTemplate(com.facebook.r0_2(null).d, keySub, appId).body()
        } ?: throw Exception("No result")

        if (result["code"] != "0") {
            // For example, {"code":"7"} throws with code 7; with no code, null != "0" also throws,
            // carrying -1.
            throw ApiException(result["msg"].orEmpty(), result["code"]?.toInt() ?: -1)
        }

        kotlin.run {

            // The "data" field is AES-encrypted JSON and must be decrypted before Gson parses it
            // into the template its collectors read.
            val decrypted = AppHelper.decryptAes(result["data"])
            val data: TemplateModel? =
                AppContext.gson.fromJson(decrypted, object : TypeToken<TemplateModel>() {}.type)
            data.toString()
            flowCollector.emit(Result.success(data))
        }


        val endTime = System.currentTimeMillis()
    }
}
