// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation.rtb;

/** How an adapter hands its bidding signals to the SDK. */
public interface SignalCallbacks {
    void onSuccess(String signals);
}
