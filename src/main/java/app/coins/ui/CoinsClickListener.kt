/*
 * Turns one click into one of several coins-screen actions, chosen by the `which` fixed at
 * construction: 0 calls exitIfEnoughDiamonds, 1 and 2 log an event and open another screen, 3 buys
 * the checked good, and any other value offers a reward ad. The purchase branch leaves orderNumber
 * and selectedIndex on the CoinsActivity. CoinsUpdateLambda's Purchase branch and its user-info
 * branch (9) read them after the store flow returns.
 */
package app.coins.ui

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import analytics.BillingManager
import analytics.SubscriptionManager
import app.ads.AdShowHelper
import app.billing.PurchaseHandler
import com.fc.app.data.model.ConfigModel
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.coins.CoinsDetailActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.fc.app.data.model.Good
import dialog.RewardAdLimitDialog

class CoinsClickListener(
    private val viewModel: CoinsActivity, private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                viewModel.exitIfEnoughDiamonds()
            }
            1 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.getEventCode(314))
                val intent = Intent(viewModel, CoinsDetailActivity::class.java)
                viewModel.startActivity(intent)
            }
            2 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.getEventCode(313))
                val intent = Intent(viewModel, GoogleVipActivity::class.java)
                intent.putExtra("from", 16)
                viewModel.startActivity(intent)
            }
            3 -> {
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.getEventCode(311))
                // Takes the first checked good. If no good is checked, or the checked good has no
                // productId, the click does nothing beyond the logged event.
                val selectedItem = viewModel.goodsAdapter.items.firstOrNull { (it as Good).isChecked == true } as Good?

                if (selectedItem != null) {
                    val pid = selectedItem.productId
                    if (pid != null) {
                        viewModel.orderNumber = pid
                        // Total gems for the later NumberDialog, e.g. 100 diamonds plus 20 extra
                        // gives 120.
                        viewModel.selectedIndex = selectedItem.diamonds + selectedItem.extraGem
                        AnalyticsTracker.trackInitiatedCheckout(
                            viewModel.fromSource,
                            viewModel.orderNumber
                        )
                        val productId = viewModel.orderNumber
                        // The handler wraps CoinsUpdateLambda with what 12, which lands in its
                        // else branch, and that branch casts its data to Purchase.
                        BillingManager.launchPurchaseFlow(
                            viewModel,
                            productId,
                            true,
                            PurchaseHandler(viewModel, productId, 0, CoinsUpdateLambda(viewModel, 12))
                        )
                    }
                }
            }
            else->{
                // Shared between the reward callbacks of the ad
                var rewarded = false
                val corsy: ConfigModel? = SubscriptionManager.config
                // A null config counts as 0, so the limit dialog shows instead of an ad. Which 4
                // is the value CoinsUpdateLambda's branch 3 attaches to the ad icon.
                if (corsy?.daily_reward_ad_cnt ?: 0 > 0) {
                    AnalyticsTracker.logEvent2("101900", hashMapOf("scene" to "1"))
                    AdShowHelper.showRewardAd(
                        host = viewModel,
                        placement = 31,
                        onReward = {
                            rewarded = true
                            viewModel.onRewardAdEarned()
                        },
                        onAdFailed = { rewarded = false }
                    )
                } else {
                    RewardAdLimitDialog().show(
                        viewModel.supportFragmentManager,
                        "RewardAdLimitDialogFragment"
                    )
                }
            }
            }
        }
    }
