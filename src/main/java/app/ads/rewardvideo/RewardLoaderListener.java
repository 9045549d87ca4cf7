/*
 * Receives the outcome of loading a campaign, started from RewardConfigListener, and reports it to
 * the reward video ad's listener through the owner's ad reference.
 */
package app.ads.rewardvideo;

import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPError;

public final class RewardLoaderListener implements CPLoader.CPLoaderListener {
  public final RewardConfigListener owner;

  public RewardLoaderListener(RewardConfigListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailed(CPError cPError) {
    RewardConfigListener owner = this.owner;
    if (owner.rewardVideoAd.cpRewardVideoAdListener != null) {
      // The CPError is converted to a TradPlus error code before it is reported, and nothing
      // happens when no listener is set.
      owner.rewardVideoAd.cpRewardVideoAdListener.onInterstitialFailed(CPErrorUtil.getTradPlusErrorCode(cPError));
    }
  }

  @Override
  public final void onSuccess() {
    RewardConfigListener owner = this.owner;
    if (owner.rewardVideoAd.cpRewardVideoAdListener != null) {
      owner.rewardVideoAd.cpRewardVideoAdListener.onInterstitialLoaded();
    }
  }
}
