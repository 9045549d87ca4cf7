// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

/** Events of a shown full-screen ad; every method is an empty default. */
public class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
