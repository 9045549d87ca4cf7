/*
 * Click handler for VipRetainDialog. actionIndex 0 logs a scene load and runs
 * DeferredFactory(owner, 24). Any other index logs event 204 and starts a purchase for the retain
 * pop's product.
 */
package app.dialog2

import android.view.View
import app.ads.AdShowHelper
import app.dispatch2.DeferredFactory
import com.fc.app.data.model.SubscribeInfoModel
import analytics.AnalyticsTracker

class SubscribeClickListener(
    val owner: VipRetainDialog,
    val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                AnalyticsTracker.logSceneLoad(2)
                val rewardStatus = AdShowHelper.preloadingReward
                val callback = DeferredFactory<Any?>(owner, 24)
                callback.invoke()
            }

            else -> {
                val self = owner
                val tracker = AnalyticsTracker
                val eventName = tracker.eventName(204)
                tracker.logEvent(eventName)
                // Nothing is purchased when retainPop or its productId is null.
                val popTwo: SubscribeInfoModel.RetainPop? = self.retainPop
                popTwo
                    ?.productId
                    ?.let {
                        // A missing vipLevel falls back to 0, and 10 is always passed as the
                        // second argument.
                        self.activity.startPurchase(
                            popTwo.vipLevel ?: 0,
                            10,
                            it
                        )
                    }
            }
        }
    }
}
