/*
 * Puts orderId, productId and purchaseToken in a map, wraps it in r0_2 and submits it to the
 * SUB_URL config value plus the order-check path, returning the raw response body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

internal class CheckOrderRequest(private val orderId: String, private val productId: String, private val purchaseToken: String) {

    suspend operator fun invoke(): Any? {
        val paramsMap = mapOf(
            "orderId" to orderId,
            "productId" to productId,
            "purchaseToken" to purchaseToken
        )
        val request = r0_2(paramsMap)
        return AppRequests.getService()
            .submitByUrl(AppContext.getConfig("SUB_URL") + "/api/face/pay/check/order", request.d, request.c!!).body()
    }
}
