package androidx.media3.session;

/**
 * Each constructor fixes variant, so the field types always match the branch taken.
 */
public final class o1_2 implements Runnable {
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public o1_2(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, MediaNotification mediaNotification, boolean flag) {
        this.variant = 0;
        this.target = mediaNotificationManager;
        this.first = mediaSession;
        this.second = mediaNotification;
        this.flag = flag;
    }

    /**
     * Fields are assigned in a different order from the parameters. controllerInfo goes into
     * second, matching where MediaSessionLegacyStub$1.a takes it after the flag.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    public o1_2(MediaSessionLegacyStub$1 callback, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo) {
        this.variant = 1;
        this.target = callback;
        this.first = mediaItemsWithStartPosition;
        this.flag = flag;
        this.second = controllerInfo;
    }
    */

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                MediaNotificationManager.b((MediaNotificationManager) this.target, (MediaSession) this.first, (MediaNotification) this.second, this.flag);
                return;
            default:
                MediaSessionLegacyStub$1.a((MediaSessionLegacyStub$1) this.target, (MediaSession.MediaItemsWithStartPosition) this.first, this.flag, (MediaSession.ControllerInfo) this.second);
                return;
        }
        */
    }
}
