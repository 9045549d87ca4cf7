// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** How an adapter reports a load back to the SDK. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError adError);
}
