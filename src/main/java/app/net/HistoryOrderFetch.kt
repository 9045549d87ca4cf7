/*
 * Posts the given list under the key historyList to the SUB_URL history-order endpoint. The
 * headers and body come from the same r0_2 result, and the raw response body map is returned.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun historyOrderFetch(list: ArrayList<String>): Map<String, String>? {
    val mapOf = mapOf(
        "historyList" to list
    )
    val newParamsBody = r0_2(mapOf)
    val response = AppRequests.getService().postByUrl(
        url = AppContext.getString("SUB_URL") + "/api/face/history/order",
        headers = newParamsBody.d,
        body = newParamsBody.c!!
    )
    return response.body()
}
