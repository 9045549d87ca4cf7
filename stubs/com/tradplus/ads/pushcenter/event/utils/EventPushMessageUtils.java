// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.pushcenter.event.utils;

public class EventPushMessageUtils {
    public enum EventPushStats {
        EV_LOAD_AD_END("load_ad_end");

        private final String value;

        EventPushStats(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
