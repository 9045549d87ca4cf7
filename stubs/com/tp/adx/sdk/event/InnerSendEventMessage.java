// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Events are not reported anywhere.
package com.tp.adx.sdk.event;

public class InnerSendEventMessage {
    public void sendClickAdStart() {
    }

    public void sendClickAdEnd(int result) {
    }

    public void sendShowEndAd(int result) {
    }

    public void sendCloseAd(float x, float y) {
    }

    public void sendThirdClickStart(String eventId, int result) {
    }

    public void sendThirdShowStart(String eventId, int result) {
    }

    /** The first two arguments come from R8-renamed fields, whose types are unknown here. */
    public void sendUnClickable(Object first, Object second, String source, String action) {
    }
}
