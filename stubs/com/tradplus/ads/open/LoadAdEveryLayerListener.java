// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean allLoaded);

    void onAdIsLoading(String adUnitId);

    void onAdStartLoad(String adUnitId);

    void onBiddingEnd(TPAdInfo info, TPAdError error);

    void onBiddingStart(TPAdInfo info);

    void oneLayerLoadFailed(TPAdError error, TPAdInfo info);

    void oneLayerLoadStart(TPAdInfo info);

    void oneLayerLoaded(TPAdInfo info);
}
