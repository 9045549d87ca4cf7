// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, not on Maven Central), which the AppsFlyer SDK calls when present: its licence check always fails.
package com.appsflyer.lvl;

import android.content.Context;

/** Google Play licence verification for AppsFlyer's install validation. */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** Result of a licence check: the signed response, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** No licensing server can be reached here, so every check ends in onLvlFailure. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence check unavailable"));
    }
}
