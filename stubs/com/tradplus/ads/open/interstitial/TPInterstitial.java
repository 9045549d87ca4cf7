// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// loadAd() posts onAdFailed (no fill) on the main thread; showAd() posts onAdVideoError.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener l = listener;
            if (l != null) {
                l.onAdFailed(new TPAdError(3, "No fill (stand-in SDK) for " + adUnitId));
            }
        });
    }

    /**
     * Always false here, while in TradPlus it turns true once a loaded ad is cached and can be
     * shown.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener l = listener;
            if (l != null) {
                l.onAdVideoError(new TPAdInfo(), new TPAdError(3, "Ad not ready (stand-in SDK)"));
            }
        });
    }
}
