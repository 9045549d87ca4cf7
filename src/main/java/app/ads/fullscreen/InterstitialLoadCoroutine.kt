/*
 * Turns the callback-based InterstitialAd.load into a cancellable suspend call that resumes once
 * InterstitialLoadCallback completes the given continuation.
 */
package app.ads.fullscreen

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import app.ads2.InterstitialLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadInterstitial(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest
): InterstitialAd? =
    suspendCancellableCoroutine { continuation ->
        InterstitialAd.load(
            context,
            adUnitId, adRequest,
            InterstitialLoadCallback(continuation)
        )
    }
