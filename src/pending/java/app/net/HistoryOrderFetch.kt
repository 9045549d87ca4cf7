package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun historyOrderFetch(list: ArrayList<String>): Map<String, String>? {
    val mapOf = mapOf(
        "historyList" to list
    )
    // The list travels under the key historyList, and the !! below throws if c is null.
    val newParamsBody = r0_2(mapOf)
    val response = ApiClient.service.getHistoryOrder(
        url = AppContext.getString("SUB_URL") + "/api/face/history/order",
        params = newParamsBody.d,
        params2 = newParamsBody.c!!
    )
    return response.data
}
