/*
 * Requests SUB_URL plus /api/face/gem/config through AppRequests and returns the raw body for
 * coinsConfigFlow.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun gemConfigRequest() = run {
    val params = r0_2(null)
    AppRequests.getService().getDataByUrl(
        AppContext.getConfig("SUB_URL") + "/api/face/gem/config",
        params.d
    ).body()
}
