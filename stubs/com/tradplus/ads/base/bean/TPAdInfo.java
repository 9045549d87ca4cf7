// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// No ad is ever loaded, so every field stays unset.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceId;
    public String adSourceName;
    public String ecpm;
    public String ecpmPrecision;
    public String isoCode;
    public String adNetworkId;
    public int placementAdType;
}
