/*
 * Holds the active rewarded ad object for one full-screen slot and chooses between two lazily
 * built candidates. At construction the choice comes from the default AdParams. Later, requestAd
 * copies the platform and the afterScanReward id from SubscriptionManager.config and swaps
 * currentAd when that id is non-empty. The companion supplies a shared instance.
 */
package ads.interstitial

import ads.provider.RewardAdLoader
import analytics.SubscriptionManager
import app.ads.fullscreen.RewardedAdManager
import app.billing.api.AdStateHolder
import com.fc.app.ads.model.AdParams

class SecondaryAdHolder : FullScreenAdController() {

    val admobLazy = lazy(RewardedAdFactory(this, 0))
    val tpLazy = lazy(RewardedAdFactory(this, 1))

    override val adParams: AdParams = AdParams("", 6, 1)
    /**
     * This line reads adParams and both lazies, so all three must be declared above it; only the
     * lazy that gets picked is built.
     */
    override var currentAd: AdStateHolder = if (adParams.isTP()) tpLazy.value as RewardAdLoader else admobLazy.value as RewardedAdManager

    override fun requestAd() {
        val config = SubscriptionManager.config
        if (config != null) {
            // The platform becomes 4 when the config says 4 and 1 for any other value, and the id
            // source is the same in both branches.
            if (config.adPlatform == 4) {
                adParams.platform = 4
                adParams.adId = config.adIds?.afterScanReward ?: ""
            } else {
                adParams.platform = 1
                adParams.adId = config.adIds?.afterScanReward ?: ""
            }
            // A null config or a blank id leaves the earlier currentAd in place.
            if (adParams.adId.isNotEmpty()) {
                currentAd = if (adParams.isTP()) tpLazy.value as RewardAdLoader else admobLazy.value as RewardedAdManager
            }
        }
    }

    companion object {
        val adLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdHolderFactory.SECONDARY.invoke() as SecondaryAdHolder }
    }
}
