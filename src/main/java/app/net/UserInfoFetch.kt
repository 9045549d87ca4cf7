/*
 * Sends a GET to the SUB_URL user-info endpoint, passing r0_2(null).d as headers, and returns the
 * raw response body map or null.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun userInfoFetch(): Map<String, String>? {
    val response = AppRequests.getService().getByUrl(
        url = AppContext.getString("SUB_URL") + "/api/face/user/info",
        headers = r0_2(null).d
    )
    return response.body()
}
