/*
 * Routes full-screen ad lifecycle events from the Google Mobile Ads SDK to the controller that
 * owns the ad, choosing the controller type from the variant number given at construction.
 * InterstitialAdController attaches one with variant 0 after a load succeeds. Clicks and
 * impressions are only forwarded to the controller's listener or callback. Dismissal and show
 * failure also reset the shared AdLoadState to NONE and drop the held ad, which ends one load-show
 * cycle.
 */
package app.ads.fullscreen

import threads.MainThreadGuard

import app.billing.api.AdLoadState
import app.billing.api.AdStateHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * [InterstitialAd]及[RewardedAd]全屏展示广告时绑定的回调处理类
 */
internal class FullScreenCallback(
    val instance: AdStateHolder,
    val variant: Int,
) : FullScreenContentCallback() {

    /**
     * Variant 0 means the holder is an InterstitialAdController; any other value casts to
     * RewardedAdManager, so a mismatched variant throws ClassCastException.
     */
    public override fun onAdClicked() {
        super.onAdClicked()
        when (variant) {
            0 ->
                (instance as InterstitialAdController).listener?.trackAdClick()

            else -> (instance as RewardedAdManager).callback?.trackAdClick()
        }
    }

    public override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Order matters: the state and the ad reference are reset before the listener hears of the
        // close. If the listener starts a new load from onAdClosed, that load's LOADING state and
        // new ad are set afterwards, so these resets cannot overwrite them.
        when (variant) {
            0 -> {
                (instance as InterstitialAdController).apply {
                    state = AdLoadState.NONE
                    interstitialAd = null
                    listener?.onAdClosed()
                }
            }

            else -> {
                (instance as RewardedAdManager).apply {
                    state = AdLoadState.NONE
                    rewardedAd = null
                    callback?.onAdClosed()
                }
            }
        }
    }

    public override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // Show failure tears down like dismissal, so the failed ad is not kept for another
        // attempt; a fresh load is needed.
        when (variant) {
            0 -> {
                (instance as InterstitialAdController).apply {
                    state = AdLoadState.NONE
                    interstitialAd = null
                    // The SDK's integer error code is passed as a string, for example 3 becomes
                    // "3", alongside the SDK message.
                    listener?.reportShowError(
                        errorCode = adError.code.toString(),
                        errorMsg = adError.message
                    )
                }
            }

            else -> {
                (instance as RewardedAdManager).apply {
                    state = AdLoadState.NONE
                    rewardedAd = null
                    callback?.reportShowError(
                        errorCode = adError.code.toString(),
                        errorMsg = adError.message
                    )
                }
            }
        }

    }

    public override fun onAdImpression() {
        super.onAdImpression()
        when (variant) {
            // No impression payload is passed on; the listener gets data = null in both branches.
            0 ->
                (instance as InterstitialAdController).listener?.trackAdImpression(data = null)

            else -> (instance as RewardedAdManager).callback?.trackAdImpression(data = null)
        }
    }

    /**
     * A shown ad only asserts that the listener is being called on the main thread.
     */
    public override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        when (variant) {
            0 ->
                (instance as InterstitialAdController).listener?.let { listener ->
                    MainThreadGuard.check(listener)
                }

            else -> (instance as RewardedAdManager).callback?.let { listener ->
                MainThreadGuard.check(listener)
            }
        }
    }
}
