// Stand-in for the AdMob Vungle mediation adapter (com.google.ads.mediation:vungle is not served). The
// stand-in Mobile Ads SDK loads no adapters, so nothing instantiates this class.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleMediationAdapter {
    /** The Vungle SDK's error as an AdError of the Vungle domain, with its message (this stand-in cannot read its code). */
    public static AdError getAdError(Exception vungleError) {
        return new AdError(0, String.valueOf(vungleError.getMessage()), "com.vungle.ads");
    }
}
