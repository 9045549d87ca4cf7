package app.ads.vungle

import adapter.vungle.AdLoadListener
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ui.view.MediaView

class VungleNativeLoader(
    private val owner: VungleNativeAd,
    private val context: Context,
    private val placementId: String,
    private val adOptionsPosition: Int,
    private val watermark: String?
) : AdLoadListener {

    override fun onAdError(adError: AdError) {
        adError.toString()
        owner.callback.onFailure(adError)
    }

    /**
     * The markup comes from owner.adMarkup, so the owner must hold it before load is called.
     */
    override fun load() {
        // Create the Vungle Native Ads object.
        owner.nativeAd = NativeAd(context, placementId)
        // Position of the AdChoices icon.
        owner.nativeAd.setAdOptionsPosition(adOptionsPosition)
        // Configure ad listener.
        owner.nativeAd.setAdListener(owner)
        // The media view is created up front, before any load callback can fire.
        owner.mediaView = MediaView(context)
        // Add the watermark if present.
        if (!TextUtils.isEmpty(watermark)) {
            owner.nativeAd.getAdConfig().setWatermark(watermark)
        }
        // Start the ad load.
        owner.nativeAd.load(owner.adMarkup)
    }
}
