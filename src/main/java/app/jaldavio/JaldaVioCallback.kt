/*
 * Acts as a function object whose behaviour is fixed by the action code given at construction.
 * Action 0 closes the activity, and action 1 handles a back press by showing an interstitial ad.
 * Any other value binds template details into the activity's views. The payload is cast to the
 * type the action expects without a check.
 */
package app.jaldavio

import androidx.activity.OnBackPressedCallback
import analytics.AppHelper
import app.ads.AdShowHelper
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.JaldaVioActivity

/**
 * Voice Imitate Activity 回调函数
 *
 * 处理 Activity 中的各种回调事件
 */
class JaldaVioCallback(
    private val activity: JaldaVioActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (action) {
            // 关闭 Activity
            0 -> {
                activity.finish()
            }

            // 返回键处理
            1 -> {
                // A payload of any other type throws ClassCastException here.
                val callback = payload as OnBackPressedCallback
                callback.isEnabled = false
                // A fresh instance with action 0 is handed to the ad helper, so the activity
                // finishes when that helper invokes it.
                AdShowHelper.showInterstitialAd(40, JaldaVioCallback(activity, 0))
            }

            // 绑定模板信息
            else -> {
                val template = payload as TemplateModel
                val binding = activity.binding
                // The coin tag uses the payload template, while the member discount below reads
                // the activity's own template.
                AppHelper.bindCoinTag(binding.layoutCoinTag, template)
                AppHelper.bindMemberDiscount(
                    binding.llTipUpgradePro,
                    activity.template
                )
            }
        }
    }
}
