// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

/** Events an adapter reports for a shown app-open ad. */
public interface MediationAppOpenAdCallback {
}
