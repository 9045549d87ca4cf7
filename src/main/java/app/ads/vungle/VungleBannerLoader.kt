/*
 * Builds a Vungle banner for the owning VungleBannerAd and starts its load. load() puts a new
 * RelativeLayout into owner.container, sized from the requested AdSize. It then creates a
 * VungleBannerView into owner.bannerView with owner as its listener, adds an optional watermark,
 * centres the view in the container and loads the markup. onAdError hands the error to
 * owner.callback.onFailure.
 */
package app.ads.vungle

import adapter.vungle.AdLoadListener
import android.content.Context
import android.text.TextUtils
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.vungle.ads.VungleAdSize
import com.vungle.ads.VungleBannerView

class VungleBannerLoader(
    private val owner: VungleBannerAd,
    private val context: Context,
    private val placementId: String,
    private val adSize: AdSize,
    private val bannerSize: VungleAdSize,
    private val adMarkup: String?,
    private val watermark: String?
) : AdLoadListener {

    override fun onAdError(adError: AdError) {
        adError.toString()
        owner.callback.onFailure(adError)
    }

    override fun load() {
        owner.container = RelativeLayout(context)
        var height = adSize.getHeightInPixels(context)
        // A non-positive pixel height falls back to the Vungle size's height times the screen
        // density. For example, 50 at density 2.75 gives round(137.5) = 138 px. The width always
        // comes from adSize.
        if (height <= 0) {
            val density = context.resources.displayMetrics.density
            height = Math.round(bannerSize.getHeight() * density)
        }
        // Layout params to initialize the banner.
        val params =
            RelativeLayout.LayoutParams(adSize.getWidthInPixels(context), height)
        owner.container.setLayoutParams(params)
        // Create Vungle banner and add to the Relative layout.
        owner.bannerView = VungleBannerView(context, placementId, bannerSize)
        // The listener is set before load is called, so owner is registered for this view's load
        // callbacks.
        owner.bannerView.setAdListener(owner)
        // Add the watermark if present.
        if (!TextUtils.isEmpty(watermark)) {
            owner.bannerView.getAdConfig().setWatermark(watermark)
        }
        // Layout params to initialize the adView.
        val adParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // Center the ad.
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        adParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        owner.container.addView(owner.bannerView, adParams)
        // Start the ad load.
        owner.bannerView.load(adMarkup)
    }
}
