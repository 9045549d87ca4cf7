/*
 * Suspends until RewardedAd.load reports through RewardedLoadCallback, which resumes the
 * continuation; it is the rewarded counterpart of loadInterstitial.
 */
package app.ads.fullscreen

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

import app.ads2.RewardedLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadRewarded(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest
): RewardedAd? =
    suspendCancellableCoroutine { continuation ->
        RewardedAd.load(
            context, adUnitId, adRequest,
            RewardedLoadCallback(continuation)
        )
    }
