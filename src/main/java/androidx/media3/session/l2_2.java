package androidx.media3.session;

import androidx.media3.common.MediaItem;

/**
 * Session task around a single MediaItem. Variant 0 selects Q, 1 selects M, and any other value
 * falls to c0.
 */
public final class l2_2 /* implements MediaSessionStub.SessionTask: library-private */ {

    public final int variant;
    public final MediaItem item;

    public l2_2(MediaItem mediaItem, int n) {
        this.variant = n;
        this.item = mediaItem;
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        // The result of the chosen call is returned unchanged, with no wrapping.
        switch (this.variant) {
            case 0: {
                return MediaSessionStub.Q(this.item, sessionImpl, controller, seq);
            }
            case 1: {
                return MediaSessionStub.M(this.item, sessionImpl, controller, seq);
            }
        }
        return MediaSessionStub.c0(this.item, sessionImpl, controller, seq);
    }
    */
}
