/*
 * Posts an empty map to the watchAd report path appended to the SUB_URL base.
 */
package app.net

import analytics.AppContext

suspend fun ReportWatchAdRequest(): Map<String, String>? {
    val params = com.facebook.r0_2(null)
    return AppRequests.getService().postByUrl(AppContext.getConfig("SUB_URL") + "/api/face/watchAd/report", params.d, emptyMap()).body()
}
