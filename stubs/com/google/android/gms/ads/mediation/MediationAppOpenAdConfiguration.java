// Stand-in for Google Mobile Ads mediation API (play-services-ads-api is not served): the stand-in SDK never runs adapters.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
    public MediationAppOpenAdConfiguration(Context context, String bidResponse, Bundle mediationExtras) {
        super(context, bidResponse, mediationExtras);
    }
}
