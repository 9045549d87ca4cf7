// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

/** A banner adapter of the older mediation API. */
public interface MediationBannerAdapter {
}
