/*
 * Loads and shows one interstitial ad at a time, tracking progress in an AdLoadState that
 * FullScreenCallback also writes. fetchAuthToken moves the state through LOADING to LOADED or
 * FAILED, attaches the callback and reports the result to the listener. observeState then sets
 * SHOWING and shows the ad, and the callback sets NONE again on dismissal or show failure. The
 * listener must be set before loading to receive these events.
 */
package app.ads.fullscreen

import android.content.Context

import com.fc.app.ads.model.AdData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import app.billing.api.AdLoadState
import app.billing.api.AdStateHolder
import ads.interstitial.FullScreenAdController

import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdLoadException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @class [interstitialAd]='插页式'广告
 */
internal class InterstitialAdController : AdStateHolder {
    var listener: FullScreenAdController? = null

    var interstitialAd: InterstitialAd? = null

    /**
     * Not set until a load or show runs; getSession before then throws
     * UninitializedPropertyAccessException, as does an empty adUnitId call, which returns early.
     */
    internal lateinit var state: AdLoadState

    /**
     * Returns elapsed milliseconds, for example a load from 1000 ms to 1350 ms returns 350, and a
     * failed load returns its time too. Load errors reach the listener instead of being rethrown.
     */
    override suspend fun fetchAuthToken(context: Context, adUnitId: String): Long {
        if (adUnitId.isEmpty()) {
            return 0L
        }
        val startTime = System.currentTimeMillis()
        try {
            state = AdLoadState.LOADING
            val adRequest = AdRequest.Builder().build()
            adRequest.isTestDevice(context)
            // The SDK load runs on the main thread. If it yields null, the steps below still run,
            // with every AdData field null.
            interstitialAd = withContext(Dispatchers.Main) {
                loadInterstitial(
                    context,
                    adUnitId,
                    adRequest
                )
            }
            state = AdLoadState.LOADED
            // The callback is attached before onAdLoaded, so a show started by the listener
            // already reports its events back.
            withContext(Dispatchers.Main) {
                interstitialAd?.run {
                    fullScreenContentCallback = FullScreenCallback(this@InterstitialAdController, 0)
                }
            }
            // The mediation adapter class name is preferred, falling back to the loaded adapter's
            // class name.
            listener?.onAdLoaded(
                AdData(
                    interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId,
                    interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName,
                    interstitialAd?.responseInfo?.mediationAdapterClassName
                        ?: interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adapterClassName,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            interstitialAd = null
            state = AdLoadState.FAILED
            if (e is AdLoadException) {
                val loadAdError = e.loadError
                listener?.handleAdError(
                    errorCode = loadAdError.code.toString(),
                    errorMsg = loadAdError.message
                )
            } else {
                // Other exceptions use code "-100"; a missing message becomes the text "null".
                listener?.handleAdError(errorCode = "-100", errorMsg = e.message.toString())
            }
        }
        return System.currentTimeMillis() - startTime
    }

    override fun getSession() = state
    override fun observeState(activity: AppCompatActivity, function: ((Any?, Any?) -> Unit)?) {
        // Returns without changing state when no ad is held, for example before a load or after a
        // dismissal cleared it.
        val interstitialAd = interstitialAd ?: return
        state = AdLoadState.SHOWING
        interstitialAd.show(activity)
    }
}
