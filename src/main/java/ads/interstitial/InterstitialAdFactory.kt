/*
 * Builds one of two interstitial ad objects for a PrimaryAdHolder, chosen by index (0 or anything
 * else), so the holder can create them lazily; each new object starts at AdLoadState.NONE and
 * reports to that holder.
 */
package ads.interstitial

import ads.provider.InterstitialAdLoader
import app.ads.fullscreen.InterstitialAdController
import app.billing.api.AdLoadState

class InterstitialAdFactory(
    private val manager: PrimaryAdHolder,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> InterstitialAdController().apply {
                state = AdLoadState.NONE
                listener = manager
            }
            else -> InterstitialAdLoader().apply {
                adState = AdLoadState.NONE
                callback = manager
            }
        }
    }
}
