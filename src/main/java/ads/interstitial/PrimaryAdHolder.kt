/*
 * Holds the active interstitial ad object for one full-screen slot and picks it from two lazily
 * built candidates. At construction the choice comes from the default AdParams. Later, requestAd
 * rewrites the platform and ad id from SubscriptionManager.config and may swap currentAd. The
 * companion supplies one shared instance.
 */
package ads.interstitial

import analytics.SubscriptionManager
import app.ads.fullscreen.InterstitialAdController
import app.billing.api.AdStateHolder
import ads.provider.InterstitialAdLoader
import com.fc.app.ads.model.AdParams

class PrimaryAdHolder : FullScreenAdController() {

    val admobLazy = lazy(InterstitialAdFactory(this, 0))
    val tpLazy = lazy(InterstitialAdFactory(this, 1))

    override val adParams: AdParams = AdParams("", 1, 1)
    /**
     * Kotlin runs property initializers top to bottom, so adParams and both lazies must stay above
     * this line; only the lazy that gets picked is built here.
     */
    override var currentAd: AdStateHolder = if (adParams.isTP()) tpLazy.value as InterstitialAdLoader else admobLazy.value as InterstitialAdController

    override fun requestAd() {
        val config = SubscriptionManager.config
        if (config != null) {
            // Both branches read the same afterScanInt id and differ only in platform, which is 4
            // when the config says 4 and 1 otherwise.
            if (config.adPlatform == 4) {
                adParams.platform = 4
                adParams.adId = config.adIds?.afterScanInt ?: ""
            } else {
                adParams.platform = 1
                adParams.adId = config.adIds?.afterScanInt ?: ""
            }
            // A missing config or an empty id keeps the previous currentAd.
            if (adParams.adId.isNotEmpty()) {
                currentAd = if (adParams.isTP()) tpLazy.value as InterstitialAdLoader else admobLazy.value as InterstitialAdController
            }
        }
    }

    companion object {
        /**
         * Built once on first access to value, guarded by a lock; the cast throws if the factory
         * returns a different type.
         */
        val adLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdHolderFactory.PRIMARY.invoke() as PrimaryAdHolder }
    }
}
