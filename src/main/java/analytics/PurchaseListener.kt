/*
 * Four outcome callbacks of a purchase flow, each with a code and message, except success, which
 * carries the purchase.
 */
package analytics

import com.android.billingclient.api.Purchase

/**
 * Receives the outcome of BillingManager.launchPurchaseFlow: a launch failure, a cancel, an
 * error, or a successful purchase.
 */
interface PurchaseListener {
    fun onLaunchFailed(code: Int, message: String)
    fun onPurchaseCanceled(code: Int, message: String)
    fun onPurchaseError(code: Int, message: String)
    fun onPurchaseSuccess(isPurched: Boolean, purchase: Purchase)
}
