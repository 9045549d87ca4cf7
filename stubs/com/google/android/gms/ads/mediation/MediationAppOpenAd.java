// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

/** An app-open ad loaded by an adapter. */
public interface MediationAppOpenAd {
}
