// Stand-in for Vungle/Liftoff's interstitial ad (R8-renamed here, not served by Maven Central):
// only the members the app's merged classes call; no ad is ever loaded, load() never fills.
package com.vungle.ads;

import android.content.Context;

public class i2_2 {
    public i2_2(Context context, String placementId, AdConfig adConfig) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void setUserId(String userId) {
    }

    public void load(String adMarkup) {
    }
}
