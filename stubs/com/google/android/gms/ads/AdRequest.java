// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;

/** An ad request. It carries nothing: the stand-in never asks a server for ads. */
public class AdRequest {
    private AdRequest() {}

    /** No device is a test device here. */
    public boolean isTestDevice(Context context) {
        // The SDK checks the device against the configured test device IDs instead.
        return false;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
