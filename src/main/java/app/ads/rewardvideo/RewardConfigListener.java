/*
 * Handles the result of fetching a campaign's configuration for a cross-promotion reward video ad.
 * On failure it records start and load-end events, with the parsed error code and elapsed load
 * time, then reports the failure to the ad's listener. On success it stores the configured ad id,
 * registers the ad source id and starts loading the campaign, handing the load result to a
 * RewardLoaderListener that keeps a reference back to this object.
 */
package app.ads.rewardvideo;

import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.event.TPPushCenter;
import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest;
import com.tradplus.ads.pushcenter.event.utils.EventPushMessageUtils;
import com.tradplus.ads.pushcenter.utils.RequestUtils;
import com.tradplus.crosspro.manager.CPAdConfigController;
import com.tradplus.crosspro.manager.CPAdManager;
import com.tradplus.crosspro.network.rewardvideo.CPRewardVideoAd;

public final class RewardConfigListener implements CPAdConfigController.OnConfigListener {
  public final CPRewardVideoAd rewardVideoAd;

  public RewardConfigListener(CPRewardVideoAd rewardVideoAd) {
    this.rewardVideoAd = rewardVideoAd;
  }

  @Override
  public final void onError(int i, String str) {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    // When no listener is set on the ad, nothing is recorded or reported.
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      EventSendMessageUtil.getInstance().sendOpenAPIStart(rewardVideoAd.getContext(), "", rewardVideoAd.adSourceId, "");
      EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(rewardVideoAd.getContext(), rewardVideoAd.campaignId, rewardVideoAd.adSourceId);
      EventLoadEndRequest eventLoadEndRequest = new EventLoadEndRequest(rewardVideoAd.getContext(), EventPushMessageUtils.EventPushStats.EV_LOAD_AD_END.getValue());
      eventLoadEndRequest.setCampaign_id(rewardVideoAd.campaignId);
      eventLoadEndRequest.setAsu_id(rewardVideoAd.adSourceId);
      eventLoadEndRequest.setError_code(TPError.parseErrorCode(i));
      // The elapsed time is counted from the request's creation time and turned into a string by
      // concatenation with an empty string.
      eventLoadEndRequest.setLoad_time("" + RequestUtils.getInstance().countRuntime(eventLoadEndRequest.getCreateTime()));
      TPPushCenter.getInstance().saveCrossEvent(eventLoadEndRequest);
      // The listener gets the code and message mapped through CPErrorUtil, while the event above
      // stores TPError's parse of the same code.
      rewardVideoAd.cpRewardVideoAdListener.onInterstitialFailed(CPErrorUtil.getErrorCode(i, str));
    }
  }

  @Override
  public final void onSuccess(String str) {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    // Unlike onError, this path runs whether or not a listener is set on the ad.
    rewardVideoAd.mAdId = CPAdManager.getInstance(rewardVideoAd.getContext()).getCpAdConfig(rewardVideoAd.campaignId).getAd_id();
    TPDataManager.getInstance().putIds(rewardVideoAd.adSourceId);
    EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(rewardVideoAd.getContext(), rewardVideoAd.campaignId, rewardVideoAd.adSourceId);
    // Loading starts only after the config succeeded; the loader listener gets this object so it
    // can reach the same rewardVideoAd.
    CPAdManager.getInstance(rewardVideoAd.getContext()).load(rewardVideoAd.campaignId, new RewardLoaderListener(this), rewardVideoAd.adSourceId);
  }
}
