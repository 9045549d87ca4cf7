/*
 * Sends a GET to the SUB_URL goods endpoint for the country held in AppHolder. It passes
 * r0_2(null).d along and returns the raw response body map, or null.
 */
package app.net

import analytics.AppContext
import app.tasks.AppHolder
import com.facebook.r0_2

suspend fun goodsFetch(): Map<String, String>? {
    val url = AppContext.getString("SUB_URL") + "/api/subs/goods?country=${AppHolder.country}"
    val response = AppRequests.getService().getListByUrl(
        url = url,
        r0_2(null).d
    )
    val map = response.body()
    return map
}
