/*
 * Turns interstitial load results into a coroutine resume. A failure throws AdLoadException at the
 * suspension point, and a success returns the ad. A continuation may be resumed only once.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class InterstitialLoadCallback(
    val continuation: CancellableContinuation<InterstitialAd?>
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation.resumeWith(Result.failure(AdLoadException(error)))
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        continuation.resumeWith(Result.success(ad))
    }
}
