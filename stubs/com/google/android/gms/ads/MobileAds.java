// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SDK entry point. Initialization starts no adapters and completes at once on the main thread. */
public final class MobileAds {
    private static final RequestConfiguration REQUEST_CONFIGURATION =
            new RequestConfiguration(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED);

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        // The listener runs on the next main-loop turn with an empty status; the SDK calls it once
        // adapter initialization ends or times out.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static String getVersion() {
        return "0.0.0-standin";
    }

    public static RequestConfiguration getRequestConfiguration() {
        return REQUEST_CONFIGURATION;
    }
}
