// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
// load() never fills: the banner stays empty (BannerAdListener has no callback to report to).
package com.vungle.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBannerView extends RelativeLayout {
    private final AdConfig adConfig = new AdConfig();

    /**
     * Ignores placementId and adSize, unlike Vungle's banner, which uses both.
     */
    public VungleBannerView(Context context, String placementId, VungleAdSize adSize) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void load(String adMarkup) {
    }
}
