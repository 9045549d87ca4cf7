// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.pushcenter.utils;

public class RequestUtils {
    private static final RequestUtils INSTANCE = new RequestUtils();

    public static RequestUtils getInstance() {
        return INSTANCE;
    }

    /** Milliseconds elapsed since startTime. */
    public long countRuntime(long startTime) {
        return System.currentTimeMillis() - startTime;
    }
}
