// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What the SDK hands an adapter for one load: context, bid response and the adapter's extras. */
public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle mediationExtras;

    public MediationAdConfiguration(Context context, String bidResponse, Bundle mediationExtras) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.mediationExtras = mediationExtras;
    }

    public Context getContext() { return context; }

    public String getBidResponse() { return bidResponse; }

    public Bundle getMediationExtras() { return mediationExtras; }
}
