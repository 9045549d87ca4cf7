/*
 * Requests the remaining ad count under SUB_URL and returns the untyped response body, which may
 * be null.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun remainAdCountRequest(): Any? {
    val response = AppRequests.getService().fetchByUrl(
        "${AppContext.getString("SUB_URL")}/api/remainAd/cnt",
        r0_2(null).d
    )

    return response.body()
}
