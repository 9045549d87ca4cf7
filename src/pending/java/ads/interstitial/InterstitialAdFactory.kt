package ads.interstitial

import ads.provider.InterstitialAdLoader
import app.ads.fullscreen.InterstitialAdController
import app.billing.api.AdLoadState
import kotlin.jvm.functions.Function0

/**
 * Builds one ad object for a lazy slot. Index 0 gives an InterstitialAdController and any other
 * index gives an InterstitialAdLoader.
 */
class InterstitialAdFactory(
    private val manager: PrimaryAdHolder,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> InterstitialAdController().apply {
                state = AdLoadState.NONE
                callback = manager
            }
            else -> InterstitialAdLoader().apply {
                state = AdLoadState.NONE
                callback = manager
            }
        }
    }
}
