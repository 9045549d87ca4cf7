// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
package com.tp.vast;

public class VastManager {
    /** No VAST media is ever fetched: returns "" (callers use it as a macro replacement). */
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return "";
    }
}
