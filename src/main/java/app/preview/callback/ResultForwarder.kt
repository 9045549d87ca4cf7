/*
 * Forwards a result to a callback, with the kind deciding the cast, or replaces the result with
 * billing data, or starts a purchase query.
 */
package app.preview.callback

import analytics.BillingManager
import analytics.DefaultCallbacks
import analytics.PurchaseHistoryListener

class ResultForwarder(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    /**
     * The no-arg form uses kind 4, which falls to the purchase-query branch, where the callback is
     * not used.
     */
    constructor() : this(4, DefaultCallbacks.DEFAULT)

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> callback(it as String)
            1, 2 -> callback(it as Boolean)
            3 -> {
                // The list is only cast; the callback gets the billing manager's product details
                // instead.
                it as List<*>
                callback(BillingManager.getProductDetailsList())
            }
            else -> BillingManager.queryPurchasesAsync(
                "inapp",
                PurchaseHistoryListener(it as List<*>)
            )
        }
    }
}
