/*
 * Receives reward ad SDK events and records them on the RewardAdLoader it was built for. Loads,
 * failures and closes set the loader's adState, and failures and closes also drop its rewardAd;
 * then the loader's FullScreenAdController, if set, is told. Impressions and clicks are only
 * forwarded, and the video and reward events change nothing.
 */
package ads.provider

import app.billing.api.AdLoadState
import com.fc.app.ads.model.AdData
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener

class RewardAdCallback(
    private val loader: RewardAdLoader
) : RewardAdListener {

    override fun onAdLoaded(info: TPAdInfo?) {
        // adState is set before the controller is notified, so a getSession call inside its
        // onAdLoaded returns LOADED.
        loader.adState = AdLoadState.LOADED
        loader.callback?.onAdLoaded(AdData.toAdData(info))
    }

    override fun onAdFailed(error: TPAdError?) {
        loader.rewardAd = null
        loader.adState = AdLoadState.FAILED
        // A null error arrives as the text "null" for both code and message, since toString on a
        // null receiver yields that.
        loader.callback?.handleAdError(error?.errorCode.toString(), error?.errorMsg.toString())
    }

    override fun onAdImpression(info: TPAdInfo?) {
        loader.callback?.trackAdImpression(AdData.toAdData(info))
    }

    override fun onAdVideoStart(info: TPAdInfo?) {
    }

    override fun onAdVideoEnd(info: TPAdInfo?) {
    }

    override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
        // Error details are read but not used
        error?.errorCode
        error?.errorMsg
    }

    override fun onAdReward(info: TPAdInfo?) {

    }

    override fun onAdClicked(info: TPAdInfo?) {
        loader.callback?.trackAdClick()
    }

    override fun onAdClosed(info: TPAdInfo?) {
        loader.adState = AdLoadState.NONE
        loader.rewardAd = null
        loader.callback?.onAdClosed()
    }
}
