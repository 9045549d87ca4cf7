package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Variants are split between the two interfaces: invoke handles 3, 4, 6, 7 and 9, and run handles
 * 0, 1, 2, 5 and 8. Each method has a catch-all default, so a run variant passed to invoke ends in
 * g, and an invoke variant passed to run ends in Z0.
 */
public final class m_2 implements /* MediaControllerImplBase.RemoteSessionTask (library-private), */ ListenerSet.Event {
    public final int variant;
    public final MediaControllerImplBase controller;
    public final int value;

    public m_2(MediaControllerImplBase mediaControllerImplBase, int value, int variant) {
        this.variant = variant;
        this.controller = mediaControllerImplBase;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // obj must be a Player.Listener. The cast happens on every branch, before the chosen call.
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 3:
                MediaControllerImplBase.Q0(this.controller, this.value, (Player.Listener) obj);
                return;
            case 4:
                MediaControllerImplBase.h1(this.controller, this.value, (Player.Listener) obj);
                return;
            case 6:
                MediaControllerImplBase.p(this.controller, this.value, (Player.Listener) obj);
                return;
            case 7:
                MediaControllerImplBase.y0(this.controller, this.value, (Player.Listener) obj);
                return;
            case 9:
                MediaControllerImplBase.s(this.controller, this.value, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.g(this.controller, this.value, (Player.Listener) obj);
                return;
        }
        */
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // The session and seq are forwarded unchanged, after the controller and value.
        switch (this.variant) {
            case 0:
                MediaControllerImplBase.h(this.controller, this.value, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.L0(this.controller, this.value, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.J0(this.controller, this.value, iMediaSession, seq);
                return;
            case 5:
                MediaControllerImplBase.W(this.controller, this.value, iMediaSession, seq);
                return;
            case 8:
                MediaControllerImplBase.r0(this.controller, this.value, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.Z0(this.controller, this.value, iMediaSession, seq);
                return;
        }
    }
    */
}
