/*
 * Loads the media config list from the host set under "SUB_URL" and emits it to a flow collector
 * as a Result. When offline it emits a failure and returns; a null reply or a code other than "0"
 * is thrown rather than emitted, and the decrypted data is parsed as a list of FlowUsDataBean.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.facebook.r0_2
import com.fc.app.module.mine.bean.FlowUsDataBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object UsConfigFlow {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<List<FlowUsDataBean>?>>) {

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

        // The URL is built inside the IO block, so the config lookup also runs off the caller's
        // context.
        val result = withContext(Dispatchers.IO) {
            val url = AppContext.getConfig("SUB_URL") + "/api/media/config"
            val requestParams = r0_2(null)
            AppRequests.getService().readByUrl(url, requestParams.d).body()
        } ?: throw Exception("No result")

        if (result["code"] != "0") {
            // For example, code "3" throws with 3, and a missing code throws with -1.
            throw ApiException(result["msg"].orEmpty(), result["code"]?.toInt() ?: -1)
        }

        kotlin.run {

            val decrypted = AppHelper.decryptAes(result["data"])
            val data: List<FlowUsDataBean>? =
                AppContext.gson.fromJson(decrypted, object : TypeToken<List<FlowUsDataBean>>() {}.type)
            data.toString()
            flowCollector.emit(Result.success(data))
        }


        val endTime = System.currentTimeMillis()
    }
}
