/*
 * Creates the interstitial with i2_2 from the placement and AdConfig and stores it in
 * owner.interstitial with owner as its listener. It sets a user id when one is given, then starts
 * loading the markup; onAdError passes errors to owner.callback.onFailure.
 */
package app.ads.vungle

import adapter.vungle.AdLoadListener
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import com.vungle.ads.AdConfig
import com.vungle.ads.i2_2

class VungleInterstitialLoader(
    private val owner: VungleInterstitialAd,
    private val context: Context,
    private val placementId: String,
    private val adConfig: AdConfig,
    private val userId: String?,
    private val adMarkup: String?
) : AdLoadListener {

    override fun onAdError(adError: AdError) {
        adError.toString()
        owner.callback.onFailure(adError)
    }

    override fun load() {
        // Instantiate the Vungle ad object.
        owner.interstitial = i2_2(context, placementId, adConfig)
        // Configure ad listener.
        owner.interstitial.setAdListener(owner)
        // Set the UserId for this Ad.
        if (!TextUtils.isEmpty(userId)) {
            // A null or empty userId leaves the id unset.
            owner.interstitial.setUserId(userId)
        }
        // Start the ad load.
        owner.interstitial.load(adMarkup)
    }
}
