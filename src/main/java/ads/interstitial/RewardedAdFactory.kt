/*
 * Builds one of two rewarded ad objects for a SecondaryAdHolder, chosen by index (0 or anything
 * else); each new object starts at AdLoadState.NONE with the holder as its callback.
 */
package ads.interstitial

import ads.provider.RewardAdLoader
import app.ads.fullscreen.RewardedAdManager
import app.billing.api.AdLoadState

class RewardedAdFactory(
    private val manager: SecondaryAdHolder,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> RewardedAdManager().apply {
                state = AdLoadState.NONE
                callback = manager
            }
            else -> RewardAdLoader().apply {
                adState = AdLoadState.NONE
                callback = manager
            }
        }
    }
}
