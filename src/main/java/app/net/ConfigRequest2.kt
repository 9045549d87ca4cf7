/*
 * Fetches the raw reply map from the address held in the CFG_URL setting.
 */
package app.net

import analytics.AppContext

suspend fun ConfigRequest2(): Map<String, String>? {
    val params = com.facebook.r0_2(null)
    return AppRequests.getService().getByUrl(AppContext.getConfig("CFG_URL"), params.d).body()
}
