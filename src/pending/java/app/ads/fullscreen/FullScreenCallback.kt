package app.ads.fullscreen

import threading.MainThreadGuard

import adstate.AdLoadState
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
     * HistoryApi, so a mismatched variant throws ClassCastException.
     */
    public override fun onAdClicked() {
        super.onAdClicked()
        when (variant) {
            0 ->
                (instance as InterstitialAdController).listener?.trackAdClick()

            else -> (instance as HistoryApi).listener?.trackAdClick()
        }
    }

    /**
     * After dismissal the ad cannot be shown again, so state returns to NONE and the reference is
     * dropped before notifying.
     */
    public override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        when (variant) {
            0 -> {
                (instance as InterstitialAdController).apply {
                    // Cleared before onAdClosed so a listener that reloads from the callback sees
                    // a fresh state.
                    state = AdLoadState.NONE
                    interstitialAd = null
                    listener?.onAdClosed()
                }
            }

            else -> {
                (instance as HistoryApi).apply {
                    state = AdLoadState.NONE
                    interstitialAd = null
                    listener?.onAdClosed()
                }
            }
        }
    }

    /**
     * A failed show also consumes the ad; state and reference reset before the error is reported.
     */
    public override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        when (variant) {
            0 -> {
                (instance as InterstitialAdController).apply {
                    state = AdLoadState.NONE
                    interstitialAd = null
                    // The numeric error code is passed as a string to match the listener's error
                    // signature.
                    listener?.reportShowError(
                        errCode = adError.code.toString(),
                        errMsg = adError.message
                    )
                }
            }

            else -> {
                (instance as HistoryApi).apply {
                    state = AdLoadState.NONE
                    interstitialAd = null
                    listener?.reportShowError(
                        errCode = adError.code.toString(),
                        errMsg = adError.message
                    )
                }
            }
        }

    }

    /**
     * Impression carries no ad data here; load-time data was already sent with onAdLoaded.
     */
    public override fun onAdImpression() {
        super.onAdImpression()
        when (variant) {
            0 ->
                (instance as InterstitialAdController).listener?.trackAdImpression(adData = null)

            else -> (instance as HistoryApi).listener?.trackAdImpression(adData = null)
        }
    }

    /**
     * Shown notifications go through MainThreadGuard so the listener gets them on the thread it
     * expects.
     */
    public override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        when (variant) {
            0 ->
                (instance as InterstitialAdController).listener?.let { listener ->
                    MainThreadGuard.dispatchAdShown(listener)
                }

            else -> (instance as HistoryApi).listener?.let { listener ->
                MainThreadGuard.dispatchAdShown(listener)
            }
        }
    }
}
