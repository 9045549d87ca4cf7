/*
 * Handles clicks on a template preview in one of two modes, chosen by the order of the constructor
 * arguments. The make mode logs the tap, requires both a portrait file and a clothes file and
 * requires subscription polling. Ad-marked or free templates then go on through the adapter; for
 * paid ones the diamond balance is checked, and users short of diamonds are sent to the VIP or
 * coins page. The report mode opens the report fragment for the template.
 */
package app.preview.callback

import android.view.View
import android.widget.Toast

import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel

import app.dialog2.PromptDialog
import navigation.FragmentNavigator
import app.purchase.PurchaseRouter
import analytics.AnalyticsTracker
import analytics.SubscriptionManager

class TemplateClickListener : View.OnClickListener {
    private val kind: Int
    private val template: TemplateModel?
    private val adapter: TemplateAdapter

    /**
     * Template first selects the report mode (kind 1); adapter first selects the make mode (kind
     * 0).
     */
    constructor(template: TemplateModel?, adapter: TemplateAdapter) {
        this.kind = 1
        this.template = template
        this.adapter = adapter
    }

    constructor(adapter: TemplateAdapter, template: TemplateModel?) {
        this.kind = 0
        this.adapter = adapter
        this.template = template
    }

    override fun onClick(view: View) {
        val model = this.template
        val adapter = this.adapter
        when (kind) {
            0 -> {
                val activity = adapter.activity
                activity.sceneType = 0
                if (model != null) {
                    val tracker = AnalyticsTracker
                    tracker.logFuncTap(model.funcType.toString(), model.classifyId.toString(), model.id.toString())
                    // Function type 10 also dispatches an extra event.
                    if (model.funcType == 10) {
                        tracker.dispatchEvent(tracker.eventCode(2104))
                    }
                    val aiClothesPortraitFilePath = model.aiClothesPortraitFilePath
                    // The checks run in order, and each failure shows a toast and stops, so a
                    // missing portrait is reported before missing clothes.
                    if (aiClothesPortraitFilePath.isNullOrEmpty()) {
                        Toast.makeText(activity, R.string.no_portrait_selected, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val aiClothesClothesFilePath = model.aiClothesClothesFilePath
                    if (aiClothesClothesFilePath.isNullOrEmpty()) {
                        Toast.makeText(activity, R.string.no_clothes_selected, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Without active subscription polling, a prompt dialog is shown instead of any
                    // generation.
                    if (!SubscriptionManager.pollingActive) {
                        PromptDialog(activity, 3).show()
                        return
                    }
                    // Ad-marked templates skip the price check and go straight to proceedWithAd.
                    if (model.isShowAdIcon) {
                        model.freeCount
                        tracker.logStart()
                        adapter.proceedWithAd(model)
                        return
                    }
                    if (!model.isShowFreeIcon && !model.isOtherAvailCount) {
                        // Example: generate type 0 with price_list [10, 20] costs 20, an empty
                        // list costs 0, and type 1 costs unitPrice.
                        val price = if (model.garbeRioGenerateType == 1) model.unitPrice else model.price_list.lastOrNull() ?: 0
                        val userEntity = SubscriptionManager.userLiveData.value
                        // A missing user counts as 0 diamonds, so then only a price of 0 passes.
                        if ((userEntity?.diamonds ?: 0) >= price) {
                            val userEntity1 = SubscriptionManager.userLiveData.value
                            userEntity1?.diamonds
                            adapter.proceedWithAd(model)
                            return
                        }
                        // The VIP page opens unless loginFlowActive is set, in which case the
                        // coins page opens; both receive the purchaseFrom code.
                        if (!SubscriptionManager.loginFlowActive) {
                            PurchaseRouter.openVip(purchaseFrom(model.funcType), activity)
                            return
                        }
                        val context = adapter.context
                        com.fc.app.module.coins.CoinsActivity.launch(purchaseFrom(model.funcType), context)
                        return
                    }
                    // Templates with a free icon or another available count proceed without a
                    // diamond check.
                    adapter.proceedWithAd(model)
                }
                return
            }
            else -> {
                if (model != null) {
                    val supportFragmentManager = adapter.activity.supportFragmentManager
                    FragmentNavigator.show(supportFragmentManager, model.funcType, model.classifyId, model.id)
                    return
                }
                return
            }
        }
    }

    // Source code passed to the purchase pages for a template's function type
    private fun purchaseFrom(funcType: Int): Int = when (funcType) {
        21 -> 6
        1 -> 3
        2 -> 2
        3 -> 4
        4 -> 13
        5 -> 14
        // Types 6 to 8 share one code; an unlisted type maps to itself plus 90000, so 12 gives
        // 90012.
        6, 7, 8 -> 15
        9 -> 17
        10 -> 18
        11 -> 5
        else -> funcType + 90000
    }
}
