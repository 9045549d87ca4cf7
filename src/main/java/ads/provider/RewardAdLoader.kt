/*
 * Loads a reward ad, then shows it once ready, with adState kept current by RewardAdCallback.
 * fetchAuthToken has to run before getSession, because adState is lateinit and reading it unset
 * throws.
 */
package ads.provider

import ads.interstitial.FullScreenAdController
import android.content.Context
import app.billing.api.AdLoadState
import app.billing.api.AdStateHolder
import app.ads2.AdCoroutineScope
import androidx.appcompat.app.AppCompatActivity
import com.tradplus.ads.open.reward.TPReward

class RewardAdLoader : AdStateHolder {
    var rewardAd: TPReward? = null
    lateinit var adState: AdLoadState
    var callback: FullScreenAdController? = null

    // Loads the ad and returns the time spent loading, in milliseconds
    override suspend fun fetchAuthToken(
        context: Context,
        adUnitId: String
    ): Long {
        val now = System.currentTimeMillis()
        try {
            adState = AdLoadState.LOADING
            val ad = AdCoroutineScope.loadRewarded(
                context,
                adUnitId,
                RewardAdCallback(this)
            )
            rewardAd = ad
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The elapsed time is returned even if loading threw: a start at 2000 ms and an end at
        // 2600 ms yields 600.
        return System.currentTimeMillis() - now
    }

    override fun getSession(): AdLoadState {
        return adState
    }

    override fun observeState(activity: AppCompatActivity, function: ((Any?, Any?) -> Unit)?) {
        val adsView = rewardAd
        // isReady() gives null when no ad is stored, and the == true test treats that like not
        // ready, so nothing is shown and adState stays as it was.
        val loaded = adsView?.isReady()
        if (loaded == true) {
            adState = AdLoadState.SHOWING
            adsView?.showAd(activity, null)
        }
    }
}
