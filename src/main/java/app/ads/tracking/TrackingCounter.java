/*
 * Counts finished tracking requests for one message and reports once all have finished. Callers
 * update successCount and completedCount, which this class never changes.
 */
package app.ads.tracking;

import com.tp.adx.sdk.event.InnerSendEventMessage;

import java.lang.ref.WeakReference;

public final class TrackingCounter {
    public int successCount;
    public int completedCount;
    public final int totalCount;
    public final WeakReference<InnerSendEventMessage> messageRef;
    public final SendEventCallback callback;

    public TrackingCounter(int total, InnerSendEventMessage message, SendEventCallback callback) {
        this.totalCount = total;
        this.messageRef = new WeakReference<>(message);
        this.callback = callback;
    }

    public final synchronized void notifyIfComplete() {
        // With total 0, the first call reports success at once. With total 3, completed 3 and
        // success 2, it reports false. A garbage-collected message suppresses the report.
        if (this.totalCount == this.completedCount
                && this.messageRef != null
                && this.messageRef.get() != null) {
            this.callback.onSendResult(
                    this.successCount == this.completedCount,
                    this.messageRef.get());
        }
    }
}
