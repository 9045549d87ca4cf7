/*
 * Loads a Google Mobile Ads rewarded ad, reports the outcome to a FullScreenAdController and later
 * shows that ad. fetchAuthToken moves state through LOADING to LOADED or FAILED, attaches a
 * FullScreenCallback to the loaded ad and returns how long the attempt took. observeState shows
 * the held ad and sets state to SHOWING. getSession reads the lateinit state, so it throws
 * UninitializedPropertyAccessException until fetchAuthToken has run with a non-empty key.
 */
package app.ads.fullscreen

import android.content.Context
import ads.interstitial.FullScreenAdController
import app.ads2.AdLoadException
import app.billing.api.AdLoadState
import app.billing.api.AdStateHolder
import app.ui.listener.MultiModeListener
import com.fc.app.ads.model.AdData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedAdManager : AdStateHolder {
    var rewardedAd: RewardedAd? = null
    var callback: FullScreenAdController? = null
    lateinit var state: AdLoadState
    override suspend fun fetchAuthToken(context: Context, key: String): Long {
        // An empty key returns 0 at once, leaving state, rewardedAd and callback untouched.
        if (key.isEmpty()) return 0
        val t = System.currentTimeMillis()
        try {
            state = AdLoadState.LOADING
            val adRequest = AdRequest.Builder().build()
            adRequest.isTestDevice(context)
            // The load runs on the main dispatcher, and its result replaces any earlier
            // rewardedAd; an exception jumps to the catch block before state becomes LOADED.
            rewardedAd = withContext(Dispatchers.Main) {
                loadRewarded(context, key, adRequest)
            }
            state = AdLoadState.LOADED
            withContext(Dispatchers.Main) {
                rewardedAd?.fullScreenContentCallback = FullScreenCallback(this@RewardedAdManager, 1)
            }

            rewardedAd?.responseInfo.toString()
            val mediationAdapterClassName =
                rewardedAd?.responseInfo?.mediationAdapterClassName
            val adapterResponseId =
                rewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
            val adsSourceName = rewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            val adapterClassName = rewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adapterClassName
            // The mediation adapter class name wins, and the loaded adapter's class name is used
            // only when that is null.
            val adapterName = mediationAdapterClassName ?: adapterClassName

            callback?.onAdLoaded(AdData(adapterResponseId,adsSourceName,adapterName))
        } catch (e: Exception) {
            e.printStackTrace()
            rewardedAd = null
            state = AdLoadState.FAILED
            // An AdLoadException reports the SDK error's code and message; any other exception
            // reports the code "-100" with its message text.
            if(e is AdLoadException){
                callback?.handleAdError(e.loadError.code.toString(), e.loadError.message)
            }else{
                callback?.handleAdError("-100", e.message.toString())
            }
        }

        // Elapsed milliseconds are returned on both success and failure.
        return System.currentTimeMillis() - t
    }

    override fun getSession(): AdLoadState {
        return state
    }

    override fun observeState(activity: AppCompatActivity, observer: ((Any?, Any?) -> Unit)?) {
        // With no loaded ad, nothing is shown and state keeps its previous value.
        rewardedAd?.let { rewardedAd ->
            state = AdLoadState.SHOWING
            // The reward's amount and type go to the observer; a null observer ignores the reward.
            rewardedAd.show(activity, MultiModeListener(observer, 25))
        }
    }
}
