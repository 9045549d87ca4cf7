/*
 * Receives a tracking batch's result: whether every request succeeded, plus the batch's message.
 */
package app.ads.tracking;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public interface SendEventCallback {
    void onSendResult(boolean success, InnerSendEventMessage message);
}
