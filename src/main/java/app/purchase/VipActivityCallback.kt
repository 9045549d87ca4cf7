/*
 * Routes observer and callback results to the purchase activity, branching on kind. User updates
 * refresh the shown account, loading states toggle the loading overlay, and a two-item list
 * reloads plans. A post-purchase user result either keeps the order for later confirmation or is
 * handled as a success with logs and rewards. Each branch casts its argument to its own expected
 * type, so a mismatched argument throws.
 */
package app.purchase

import account.BindAccountDialogFragment
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.ShopMediaUtils
import analytics.PurchaseReport
import analytics.SubscriptionManager
import app.ui.binding.ActivityVipBinding
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.Good
import com.fc.app.data.model.SubscribeInfoModelNew
import com.fc.app.module.vip.GoogleVipActivity
import com.fc.app.module.vip.layoutLoading
import app.dialog2.NumberDialog as DiamondRewardDialog
import app.dialog2.PromptDialog
import kotlinx.coroutines.launch

internal class VipActivityCallback(private val activity: GoogleVipActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
        0 -> {
            val userEntity = p0 as UserEntity?
            activity.currentUser = userEntity
            activity.showUserInfo(userEntity)
            Unit
        }
        // Hides the loading overlay only when a purchase is running and the user arrives as VIP;
        // the user info is shown in every case.
        1 -> {
            val userEntity = p0 as UserEntity?
            if (activity.isPurchasing && userEntity != null && userEntity.isVip) {
                (activity.binding as ActivityVipBinding).layoutLoading.visibility = View.GONE
            }
            activity.showUserInfo(userEntity)
            Unit
        }
        // State 1 shows the loading overlay and 2 hides it; other values, null included, leave it
        // as it is.
        2 -> {
            val state = p0 as Int?
            if (state == 1) {
                (activity.binding as ActivityVipBinding).layoutLoading.visibility = View.VISIBLE
            } else if (state == 2) {
                (activity.binding as ActivityVipBinding).layoutLoading.visibility = View.GONE
            }
            Unit
        }
        // Only a list of exactly two entries triggers a plan refresh; null or other sizes are
        // ignored.
        3 -> {
            val it = p0 as List<*>?
            if (it?.size == 2) {
                activity.refreshPlans()
            }
            Unit
        }
        4 -> {
            (activity.binding as ActivityVipBinding).layoutLoading.visibility = View.GONE
            Unit
        }
        5 -> {
            val userEntity = p0 as UserEntity?
            if (userEntity == null) {
                // A null user after a purchase keeps the order, product and token for a later
                // confirmation, then the prompt dialog is shown.
                ShopMediaUtils.second.addUnconfirmedOrder(PurchaseReport(activity.orderId, activity.productId, activity.purchaseToken))
                PromptDialog(activity, 5).show()
            } else {
                // Finds the bought plan among all goods of the retained subscription info; the
                // match counts only when exactly one good has the product id.
                val subsDesc = SubscriptionManager.retainPopLiveData.value as List<SubscribeInfoModelNew>?
                var good: Good? = null
                if (subsDesc != null) {
                    val list: MutableList<Good> = ArrayList()
                    for (item in subsDesc) {
                        val goods = item.goods?.filterNotNull() ?: emptyList()
                        list.addAll(goods)
                    }
                    val filtered = list.filter { it.productId == activity.productId }
                    good = if (filtered.size == 1) {
                        filtered.first()
                    } else {
                        null
                    }
                }
                if (userEntity.isVip) {
                    SubscriptionManager.setUser(userEntity)
                    AnalyticsTracker.logPurchase(activity.purchaseType, activity.purchaseScene, activity.productId, activity.orderId, activity.purchaseToken, activity.purchaseExtra)
                    // With no matched good or no diamonds the count is 0, so the success toast
                    // shows instead of the reward dialog; a good with 50 diamonds opens the dialog
                    // with 50.
                    val diamondNum = good?.diamonds ?: 0
                    if (diamondNum > 0) {
                        DiamondRewardDialog(activity, diamondNum, 1).show()
                    } else {
                        Toast.makeText(activity, R.string.subs_successful, Toast.LENGTH_SHORT).show()
                    }
                    activity.showUserInfo(userEntity)
                    // Reads currentUser, which kind 0 sets, rather than the user passed here; with
                    // no Google email the bind dialog opens, and its bind action starts sign-in
                    // through VipFragmentFactory kind 1.
                    activity.lifecycleScope.launch {
                        if (activity.currentUser?.googleEmail.isNullOrEmpty()) {
                            val bindDialog = BindAccountDialogFragment()
                            bindDialog.onBind = VipFragmentFactory(activity, 1)
                            bindDialog.show(activity.supportFragmentManager, "BindAccountDialogFragment")
                        }
                    }
                } else {
                    AnalyticsTracker.logSubscribeError("User info subsStatus != 1")
                    AnalyticsTracker.logPayError(activity.productId, if (activity.purchaseType == 0) "purchase" else "subscribe", "User info subsStatus != 1")
                    Toast.makeText(activity, R.string.subs_failed, Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }
        6 -> {
            // The argument is only cast; back handling is left to the activity.
            val it = p0 as OnBackPressedCallback
            activity.handleBack()
            Unit
        }
        else -> {
            // Any Boolean, true or false, finishes the activity; a non-Boolean argument throws.
            val it = p0 as Boolean
            activity.finish()
            Unit
        }
    }
    }
}
