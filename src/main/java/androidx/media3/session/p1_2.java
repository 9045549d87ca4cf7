package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager;

import com.google.common.collect.ImmutableList;

/**
 * Runnable with a flag and three object slots. The types of target, first, second and third depend
 * on variant, as the casts show.
 */
public final class p1_2 implements Runnable {
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public p1_2(int variant, Object target, Object first, Object second, Object third, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes variant at 1 and puts controllerInfo in second and commands in third, the order
     * MediaSessionImpl$1.a takes them after the flag.
     */
    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    public p1_2(MediaSessionImpl$1 callback, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo, Player.Commands commands) {
        this.variant = 1;
        this.target = callback;
        this.first = mediaItemsWithStartPosition;
        this.flag = flag;
        this.second = controllerInfo;
        this.third = commands;
    }
    */

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                // Variant 0 expects an ImmutableList in second and an n0_2 in third.
                MediaNotificationManager.e((MediaNotificationManager) this.target, (MediaSession) this.first, (ImmutableList) this.second, (n0_2) this.third, this.flag);
                return;
            case 1:
                MediaSessionImpl$1.a((MediaSessionImpl$1) this.target, (MediaSession.MediaItemsWithStartPosition) this.first, this.flag, (MediaSession.ControllerInfo) this.second, (Player.Commands) this.third);
                return;
            default:
                // Variant 2 and any other value go to the service stub, so target must be a
                // MediaSessionService.MediaSessionServiceStub.
                MediaSessionService.MediaSessionServiceStub.p((MediaSessionService.MediaSessionServiceStub) this.target, (IMediaController) this.first, (MediaSessionManager.RemoteUserInfo) this.second, (ConnectionRequest) this.third, this.flag);
                return;
        }
        */
    }
}
