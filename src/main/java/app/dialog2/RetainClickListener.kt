/*
 * Handles the two VipRetainDetailDialog buttons by type. Type 0 logs a scene load and runs a
 * DeferredFactory bound to the dialog. Any other value logs an event and starts a purchase.
 */
package app.dialog2

import android.view.View
import analytics.AnalyticsTracker
import app.ads.AdShowHelper
import app.dispatch2.DeferredFactory

class RetainClickListener(private val dialog: VipRetainDetailDialog, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                AnalyticsTracker.logSceneLoad(2)
                val preloadingReward = AdShowHelper.preloadingReward
                val onShowEnd = DeferredFactory<Any?>(dialog, 25)
                onShowEnd.invoke()
            }
            else -> {
                val eventName = AnalyticsTracker.eventCode(204)
                AnalyticsTracker.dispatchEvent(eventName)
                dialog.retainPop?.let { retainPop ->
                    val id = retainPop.productId
                    // The purchase starts only when the retain offer and its productId are both
                    // present; a missing vipLevel falls back to 0.
                    if (id != null) {
                        val vipLevel = retainPop.vipLevel ?: 0
                        dialog.activity.startPurchase(vipLevel, 11, id)
                    }
                }
            }
        }
    }
}
