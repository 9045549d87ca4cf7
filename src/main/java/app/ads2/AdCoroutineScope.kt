/*
 * Suspends the caller while a TradPlus interstitial or rewarded ad loads, and holds shared lazy
 * singletons built by SingletonFactory. Each loader builds the ad on the current activity, falling
 * back to the given context, and hands the continuation to the ad's listener, so the call returns
 * only when that listener resumes it.
 */
package app.ads2

import android.content.Context

import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.reward.TPReward

import app.task.DatabaseSession
import app.task.TaskHelper

import ads.provider.InterstitialAdCallback
import ads.provider.RewardAdCallback

import analytics.AppContext

import network.request.ApiRequestBuilder


import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 协程广告加载器
 */
object AdCoroutineScope {

    /**
     * Coroutine scope on a SupervisorJob, built on first access and then cached.
     */
    val serviceLazy = lazy(SingletonFactory.serviceProvider)

    /**
     * Shared Gson instance; AdEventTracker.report reads it.
     */
    val gsonLazy = lazy(SingletonFactory.gsonProvider)

    /** 加载插屏广告 */
    suspend fun loadInterstitial(context: Context, adUnitId: String, callback: InterstitialAdCallback): TPInterstitial? =
        suspendCancellableCoroutine { cont ->
            val activity = AppContext.getCurrentActivity() ?: context
            val placementId = adUnitId
            TPInterstitial(activity, placementId).also { ad ->
                ad.setAdListener(DatabaseSession(callback, cont, ad))
                ad.loadAd()
                ad.setAllAdLoadListener(ApiRequestBuilder(20))
            }
        }

    /** 加载激励视频广告 */
    suspend fun loadRewarded(context: Context, adUnitId: String, callback: RewardAdCallback): TPReward? =
        suspendCancellableCoroutine { cont ->
            val activity = AppContext.getCurrentActivity() ?: context
            TPReward(activity, adUnitId).also {
                it.setAdListener(TaskHelper(callback, cont, it))
                it.setAllAdLoadListener(ApiRequestBuilder(20))
                it.loadAd()
            }
        }
}
