/*
 * Decides when to preload and when to show after-scan interstitial and reward ads, based on the
 * subscription config and login-flow state. Preloading starts on the reward path, which then also
 * triggers the interstitial preload. The two atomic flags are shared guards against repeated
 * preloads. Each show method ends by calling the caller's callback, either directly when the ad is
 * skipped or through the ad loader's show path.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import ads.interstitial.PrimaryAdHolder
import ads.interstitial.SecondaryAdHolder
import ads.session.AdSession
import analytics.AnalyticsTracker
import analytics.SubscriptionManager
import app.billing.api.AdLoadState
import app.preview.callback.ResultForwarder
import app.tasks.AppHolder
import dispatch.DispatchRunnable
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean

object AdShowHelper {
    @JvmField
    var currentSession: AdSession? = null

    @JvmField
    val preloadingInterstitial = AtomicBoolean(false)

    @JvmField
    val preloadingReward = AtomicBoolean(false)

    @JvmStatic
    fun preloadAfterScanRewardAd() {
        if (SubscriptionManager.config == null) return
        if (SubscriptionManager.userLiveData.value == null) return
        // getAndSet checks and marks the flag in one atomic step, so concurrent calls cannot both
        // pass; only a call that finds the flag false continues.
        if (preloadingReward.getAndSet(true)) return
        if (SubscriptionManager.config?.adIds?.afterScanReward?.isNotEmpty() == true)
            SecondaryAdHolder.adLoader.value.loadAd(AppHolder.app)
        // Runs even when the reward ad id is empty, so the interstitial can still preload.
        preloadAfterScanIntAd()
    }

    /**
     * Loads the Interstitial Ad
     */
    @JvmStatic
    fun preloadAfterScanIntAd() {
        // Skipped while the login flow is active or when no interstitial id is configured.
        if (SubscriptionManager.config?.adIds?.afterScanInt?.isNotEmpty() == true
            && !SubscriptionManager.loginFlowActive
        ) PrimaryAdHolder.adLoader.value.loadAd(AppHolder.app)
    }

    @JvmStatic
    fun isExternalActivity(activity: AppCompatActivity): Boolean {
        return activity.packageManager.getActivityInfo(activity.componentName, 0).name.startsWith("com.fc.app").not()
    }

    /**
     * Shows the Interstitial Ad
     */
    @JvmStatic
    fun showInterstitialAd(scene: Int, onShowEnd: (Boolean) -> Unit) {
        val flowFinished = SubscriptionManager.loginFlowActive.not()
        // While the login flow is active the ad is skipped and the callback receives true, the
        // same value as every other skip path in this method.
        if (flowFinished.not()) {
            onShowEnd.invoke(true)
            return
        }

        AnalyticsTracker.logCustomEvent("101902", hashMapOf("scene" to scene.toString()))
        // Only an already loaded ad is shown; this method never starts a load, so an unloaded ad
        // falls through to the immediate true callback.
        if (PrimaryAdHolder.adLoader.value.currentAd.getSession() == AdLoadState.LOADED) {
            if (SubscriptionManager.config?.adIds?.afterScanInt.isNullOrEmpty()) {
                onShowEnd.invoke(true)
                return
            }
            // Showing is posted to the main looper so it runs on the UI thread whatever thread
            // called this.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(scene, onShowEnd, 10))
        } else {
            onShowEnd.invoke(true)
        }
    }

    @JvmStatic
    fun showRewardAd(
        activity: AppCompatActivity,
        scene: Int,
        onAdShowEndCallback: (Boolean) -> Unit,
        onAdShowEnd: ((adNetwork: Int?, adValue: Long?) -> Unit)?
    ) {
        val adUnitId = SubscriptionManager.config?.adIds?.afterScanReward
        // Without a reward ad id the callback gets false, unlike the interstitial skip paths,
        // which report true.
        if (adUnitId.isNullOrEmpty()) {
            onAdShowEndCallback.invoke(false)
        } else {
            AnalyticsTracker.logCustomEvent("101902", hashMapOf("scene" to scene.toString()))
            val adLoaderObj = SecondaryAdHolder.adLoader.value
            // sceneId is set on the shared loader before show so the shown ad carries this scene.
            adLoaderObj.adParams.sceneId = scene
            adLoaderObj.show(activity, ResultForwarder(2, onAdShowEndCallback as (Any?) -> Unit), onAdShowEnd as ((Any?, Any?) -> Unit)?)
        }
    }
}
