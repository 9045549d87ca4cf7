// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
// load() never fills (NativeAdListener has no callback to report to).
package com.vungle.ads;

import android.content.Context;

public class NativeAd {
    private final AdConfig adConfig = new AdConfig();

    public NativeAd(Context context, String placementId) {
    }

    /**
     * Ignored here; Vungle's NativeAd keeps the position.
     */
    public void setAdOptionsPosition(int position) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void load(String adMarkup) {
    }
}
