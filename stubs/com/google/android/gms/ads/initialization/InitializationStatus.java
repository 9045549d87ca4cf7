// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

/** Initialization result. The stand-in has no mediation adapters, so the map is empty. */
public final class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
