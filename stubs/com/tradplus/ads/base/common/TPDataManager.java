// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.base.common;

public class TPDataManager {
    private static final TPDataManager INSTANCE = new TPDataManager();

    public static TPDataManager getInstance() {
        return INSTANCE;
    }

    public void putIds(String adSourceId) {
    }
}
