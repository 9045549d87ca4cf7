// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// Events are not reported anywhere.
package com.tradplus.ads.base.event;

import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest;

public class TPPushCenter {
    private static final TPPushCenter INSTANCE = new TPPushCenter();

    public static TPPushCenter getInstance() {
        return INSTANCE;
    }

    public void saveCrossEvent(EventLoadEndRequest request) {
    }
}
