package app.billing2

import app.fensatix.FensaTix

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import org.json.JSONObject

// Collects the product IDs of a purchase history response and then queues a details query for them.
class PurchaseHistoryHandler(
    /* inlined library internals (Facebook SDK in-app purchase billing wrapper); unreachable here, no app code builds this handler
    val client: BillingClient,
    */
    val skuType: ProductType,
    val completionHandler: Runnable
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // While this handler is tracked, every proxied call returns null without being handled.
        if (FensaTix.isTracked(this)) return null

        try {
            handleHistoryResponse(proxy, method, args)
            return Unit
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
            return null
        }
    }

    fun handleHistoryResponse(proxy: Any, method: Method, args: Array<out Any?>?) {
        if (FensaTix.isTracked(this)) return

        try {
            // Only this listener method is handled. Calls to any other method are ignored.
            if (method.name != "onPurchaseHistoryResponse") return

            val purchases = args?.getOrNull(1)
            if (purchases !is List<*>) return

            val receivedProductIds = ArrayList<String>()
            for (purchase in purchases) {
                /* inlined library internals (Facebook SDK in-app purchase billing wrapper); unreachable here, no app code builds this handler
                try {
                    // The reflective class and method are read again for each purchase. A tracked
                    // class or a failed read passes null to invokeMethod.
                    val flagHistoryClass = if (!FensaTix.isTracked(BillingClient::class.java)) {
                        try { client.historyClass } catch (t: Throwable) { FensaTix.reportCrash(BillingClient::class.java, t); null }
                    } else null

                    val flagHistoryMethod = if (!FensaTix.isTracked(BillingClient::class.java)) {
                        try { client.historyMethod } catch (t: Throwable) { FensaTix.reportCrash(BillingClient::class.java, t); null }
                    } else null

                    val historyJsonStr = ReflectionUtils.invokeMethod(flagHistoryClass, flagHistoryMethod, purchase)
                    // A result that is not a String skips this purchase.
                    val historyJson = if (historyJsonStr is String) historyJsonStr else null ?: continue

                    val jSONObject = JSONObject(historyJson)
                    if (jSONObject.has("productId")) {
                        val productId = jSONObject.getString("productId")
                        receivedProductIds.add(productId)
                        if (this.skuType == ProductType.INAPP) {
                            // A repeated productId replaces the cached JSON, but it is added to
                            // the ID list again.
                            SkuDetailsCache.inAppPurchases().put(productId, jSONObject)
                        } else {
                            SkuDetailsCache.subscriptionPurchases().put(productId, jSONObject)
                        }
                    }
                } catch (e: Exception) {
                    // a purchase that cannot be read is skipped
                }
                */
            }

            // With no IDs collected, completionHandler runs at once. Otherwise the details query
            // is queued and the handler is passed on to it.
            val isEmpty = receivedProductIds.isEmpty()
            if (isEmpty) {
                completionHandler.run()
            } else {
                /* inlined library internals (Facebook SDK in-app purchase billing wrapper); unreachable here, no app code builds this handler
                // Queue the details query for the products found in the history
                if (FensaTix.isTracked(BillingClient::class.java)) return
                try {
                    if (FensaTix.isTracked(client)) return
                    try {
                        // taskType 0 casts the IDs to ArrayList, so they must stay in an
                        // ArrayList.
                        client.post(BackgroundTask(client, completionHandler, skuType, receivedProductIds, 0))
                    } catch (t: Throwable) {
                        FensaTix.reportCrash(client, t)
                    }
                } catch (t2: Throwable) {
                    FensaTix.reportCrash(BillingClient::class.java, t2)
                }
                */
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }
}
