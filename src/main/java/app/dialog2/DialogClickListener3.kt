package app.dialog2

import analytics.AnalyticsTracker
import analytics.BillingManager
import android.view.View
import app.billing.PurchaseHandler

// Mode 0 closes the dialog, any other mode starts the purchase flow.
class DialogClickListener3(val dialog: PromptListLambda, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(207))
                dialog.dismiss()
            }
            else -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(206))
                // Checkout is tracked and launched only when productId is not blank; otherwise
                // event 206 is the only effect.
                if (!dialog.productId.isBlank()) {
                    val productId = dialog.productId
                    AnalyticsTracker.trackInitiatedCheckout(dialog.type, productId)
                    // The purchase result goes to PurchaseActionHandler mode 3, which stores the
                    // order fields and starts verification.
                    BillingManager.launchPurchaseFlow(dialog.activity, dialog.productId, true, PurchaseHandler(dialog.activity, productId, 0, PurchaseActionHandler(dialog, 3)))
                }
            }
        }
    }
}
