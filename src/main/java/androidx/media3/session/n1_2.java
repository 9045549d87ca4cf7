package androidx.media3.session;

import java.util.List;

public final class n1_2 implements Runnable {
    public final int variant;
    public final Object target;
    public final int value;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        // Variants 0 and 1 need target to be of the type named in their cast. Variant 2 and any
        // other value take C0.
        switch (this.variant) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) this.target, this.value, (MediaSession) this.first, (MediaNotification) this.second);
                return;
            case 1:
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) this.target, this.value, (List) this.first, (MediaSession.ControllerInfo) this.second);
                return;
            default:
                MediaSessionStub.C0((MediaSessionStub.SessionTask) this.target, (MediaSessionImpl) this.first, (MediaSession.ControllerInfo) this.second, this.value);
                return;
        }
        */
    }

    /**
     * value comes before variant, and both are int, so swapping them still compiles but changes
     * the branch taken.
     */
    public n1_2(int value, int variant, Object target, Object first, Object second) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant at 2, so run always reaches C0 with the task, session, controller and seq.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    public n1_2(MediaSessionStub.SessionTask task, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        this.variant = 2;
        this.target = task;
        this.first = sessionImpl;
        this.second = controller;
        this.value = seq;
    }
    */
}
