package androidx.media3.session;

import com.google.common.collect.ImmutableList;

/**
 * Implements three task interfaces; the target passed to the constructor decides which one is
 * used.
 */
public final class p0_2
        /* implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask, MediaSessionStub.SessionTask: library-private */ {

    public final Object target;
    public final int index;
    public final long positionMs;

    /**
     * There is no variant field. The interface method the caller invokes decides the path, and
     * target's type must match it or the cast throws.
     */
    public p0_2(int index, long positionMs, Object target) {
        this.target = target;
        this.index = index;
        this.positionMs = positionMs;
    }

    /**
     * Requires target to be an ImmutableList. index and positionMs pass through unchanged.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return MediaSessionStub.t0((ImmutableList) target, index, positionMs, session, controller, seq);
    }
    */

    /**
     * Requires target to be a MediaControllerImplBase.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(IMediaSession session, int seq) {
        MediaControllerImplBase.t0((MediaControllerImplBase) target, index, positionMs, session, seq);
    }
    */

    /**
     * Requires target to be a MediaSessionStub.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(PlayerWrapper wrapper, MediaSession.ControllerInfo controller) {
        MediaSessionStub.W((MediaSessionStub) target, index, positionMs, wrapper, controller);
    }
    */
}
