/*
 * Works as a callback whose action depends on kind: 0 closes the activity, 1 disables the given
 * back-press callback, pauses the player and shows an interstitial ad, and any other kind
 * refreshes the coin count, but only while subscription polling is active.
 */
package app.preview.callback

import androidx.activity.OnBackPressedCallback

import com.fc.app.data.entity.UserEntity
import com.fc.app.module.preview.AiVideoDetailActivity

import app.ads.AdShowHelper
import analytics.SubscriptionManager

import kotlin.Unit
import kotlin.Function1

class AiVideoDetailCallback(
    private val activity: AiVideoDetailActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                (o as Boolean)
                activity.finish()
            }

            1 -> {
                (o as OnBackPressedCallback).isEnabled = false
                activity.getPlayer().pause()
                // Chains to a kind 0 callback, so the activity closes once the ad is done.
                AdShowHelper.showInterstitialAd(40, AiVideoDetailCallback(activity, 0))
            }

            else -> {
                val entity = o as UserEntity?
                if (SubscriptionManager.pollingActive) {
                    entity.toString()
                    activity.refreshCoins()
                }
            }
        }
    }
}
