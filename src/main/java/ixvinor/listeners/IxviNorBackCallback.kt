/*
 * Handles back presses for IxviNorActivity in two steps. Any action other than 0 disables the back
 * callback and shows an interstitial ad, passing a new instance with action 0 that finishes the
 * activity.
 */
package ixvinor.listeners

import androidx.activity.OnBackPressedCallback
import com.fc.app.module.audio.template.IxviNorActivity
import app.ads.AdShowHelper

/**
 * 类功能描述：声音模板页面返回键回调
 */
class IxviNorBackCallback(
    val activity: IxviNorActivity,
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                param as Boolean
                activity.finish()
            }
            
            else -> {
                val callback = param as OnBackPressedCallback
                // With the callback disabled, further back presses are no longer routed here.
                callback.isEnabled = false
                // 广告结束后关闭页面
                AdShowHelper.showInterstitialAd(40, IxviNorBackCallback(activity, 0))
            }
        }
    }
}
