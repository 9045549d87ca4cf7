/*
 * The same bridge for rewarded ads. A load error resumes the continuation with AdLoadException,
 * and a loaded ad resumes it with that ad. Only one resume per continuation is allowed.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class RewardedLoadCallback(
    val continuation: CancellableContinuation<RewardedAd?>
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation.resumeWith(Result.failure(AdLoadException(error)))
    }

    override fun onAdLoaded(ad: RewardedAd) {
        continuation.resumeWith(Result.success(ad))
    }
}
