// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.open;

public class TradPlusSdk {
    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
