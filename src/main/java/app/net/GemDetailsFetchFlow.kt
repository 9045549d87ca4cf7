/*
 * Sends page and size to the SUB_URL-based gem details endpoint and returns the raw body, which
 * coinsDetailsFlow reads as a map.
 */
package app.net

import analytics.AppContext

internal suspend fun gemDetailsFetchFlow(page: Int, size: Int): Any? {
    val url = AppContext.getConfig("SUB_URL") + "/api/face/gem/details"
    val params = com.facebook.r0_2(null).d as Map<String, String>
    val result = AppRequests.getService().getPageByUrl(url, params, page, size)
    return result.body()
}
