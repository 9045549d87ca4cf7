// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

/** The ad source and adapter class behind one response. */
public final class AdapterResponseInfo {
    private final String adSourceId;
    private final String adSourceName;
    private final String adapterClassName;

    public AdapterResponseInfo(String adSourceId, String adSourceName, String adapterClassName) {
        this.adSourceId = adSourceId;
        this.adSourceName = adSourceName;
        this.adapterClassName = adapterClassName;
    }

    public String getAdSourceId() { return adSourceId; }

    public String getAdSourceName() { return adSourceName; }

    public String getAdapterClassName() { return adapterClassName; }
}
