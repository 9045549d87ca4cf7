/*
 * Fetches the language table text at a fixed path under the SUB_URL config base and returns the
 * body as a string map.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun langTableRequest(): Map<String, String>? {
    val service = AppRequests.getService()
    val url = "${AppContext.getConfig("SUB_URL")}/api/lang/table/text"
    val params = r0_2(null).d
    return service.getListByUrl(
        url,
        params
    ).body()
}
