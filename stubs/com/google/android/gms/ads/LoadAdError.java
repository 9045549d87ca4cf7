// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

/** The error a load callback gets. The stand-in only ever produces code 3, "no fill". */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
