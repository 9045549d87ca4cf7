/*
 * Forwards playback and interaction events for a cross-promotion reward video ad to that ad's own
 * listener. Each callback reads the listener from the ad at call time and does nothing when it is
 * null, so events that arrive before a listener is set are dropped. Show, click and close map to
 * the interstitial-named callbacks, while reward, video start and end, and show failure go to
 * their matching callbacks.
 */
package app.ads.rewardvideo;

import com.tradplus.crosspro.manager.CPAdMessager;
import com.tradplus.crosspro.network.base.CPError;
import com.tradplus.crosspro.network.rewardvideo.CPRewardVideoAd;

public final class RewardEventListener implements CPAdMessager.OnEventListener {
  public final CPRewardVideoAd rewardVideoAd;

  public RewardEventListener(CPRewardVideoAd rewardVideoAd) {
    this.rewardVideoAd = rewardVideoAd;
  }

  @Override
  public final void onClick() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    // The field is read again on each event, so a listener set after this object was built still
    // receives later events.
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onInterstitialClicked();
    }
  }

  @Override
  public final void onClose() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onInterstitialDismissed();
    }
  }

  @Override
  public final void onReward() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onRewarded();
    }
  }

  @Override
  public final void onShow() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onInterstitialShown();
    }
  }

  @Override
  public final void onVideoPlayEnd() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onVideoAdPlayEnd();
    }
  }

  @Override
  public final void onVideoPlayStart() {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      rewardVideoAd.cpRewardVideoAdListener.onVideoAdPlayStart();
    }
  }

  @Override
  public final void onVideoShowFailed(CPError cPError) {
    CPRewardVideoAd rewardVideoAd = this.rewardVideoAd;
    if (rewardVideoAd.cpRewardVideoAdListener != null) {
      // The CPError is passed on unchanged, unlike the loader path, which converts it to a
      // TradPlus error code.
      rewardVideoAd.cpRewardVideoAdListener.onVideoShowFailed(cPError);
    }
  }
}
