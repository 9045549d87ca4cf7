// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// Only the state that the project's listeners read and write.
package com.tradplus.crosspro.network.rewardvideo;

import android.content.Context;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.crosspro.network.base.CPError;

public class CPRewardVideoAd {
    private final Context context;
    public final String campaignId;
    public final String adSourceId;
    public String mAdId;
    public CPRewardVideoAdListener cpRewardVideoAdListener;

    public CPRewardVideoAd(Context context, String campaignId, String adSourceId) {
        this.context = context;
        this.campaignId = campaignId;
        this.adSourceId = adSourceId;
    }

    public Context getContext() {
        return context;
    }

    public interface CPRewardVideoAdListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(TPError error);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialDismissed();

        void onRewarded();

        void onVideoAdPlayStart();

        void onVideoAdPlayEnd();

        void onVideoShowFailed(CPError error);
    }
}
