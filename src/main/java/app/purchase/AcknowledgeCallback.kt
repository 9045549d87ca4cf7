/*
 * Listener for BillingClient.acknowledgePurchase. Its single callback routes the result to
 * BillingManager's shared purchase listener. On success, it also tells SubscriptionManager that a
 * purchase finished for the current product type.
 */
package app.purchase

import analytics.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Acknowledge result of a newly bought [purchase] (BillingManager passes kind 5): an OK result
 * reports the purchase as successful to the current purchase listener, any other result as an
 * error carrying the billing code and message.
 */
class AcknowledgeCallback(private val purchase: Purchase, private val kind: Int) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Only OK counts as success. Codes such as ITEM_NOT_OWNED or SERVICE_DISCONNECTED take the
        // error path, which also carries the debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The listener hears of the success before the subscription state is updated.
            BillingManager.purchaseListener.onPurchaseSuccess(true, purchase)
            analytics.SubscriptionManager.onPurchaseFinished(BillingManager.productType)
        } else {
            BillingManager.purchaseListener.onPurchaseError(billingResult.responseCode, billingResult.debugMessage)
        }
    }
}
