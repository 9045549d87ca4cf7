// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// Events are not reported anywhere.
package com.tradplus.ads.pushcenter.event;

import android.content.Context;

public class EventSendMessageUtil {
    private static final EventSendMessageUtil INSTANCE = new EventSendMessageUtil();

    public static EventSendMessageUtil getInstance() {
        return INSTANCE;
    }

    public void sendOpenAPIStart(Context context, String adUnitId, String adSourceId, String requestId) {
    }

    public void sendLoadAdNetworkStart(Context context, String campaignId, String adSourceId) {
    }
}
