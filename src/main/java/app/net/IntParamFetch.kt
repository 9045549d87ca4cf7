/*
 * Requests the card list for i through getCardList, passing r0_2(null).d, and returns the raw
 * response body map or null.
 */
package app.net

import com.facebook.r0_2

suspend fun intParamFetch(i: Int): Map<String, String>? {
    val params = r0_2(null)
    val service = AppRequests.getService()
    val response = service.getCardList(params.d, i)
    return response.body()
}
