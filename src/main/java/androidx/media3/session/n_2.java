package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * variant decides both which interface is meaningful and which target is called; flag passes
 * through unchanged.
 */
public final class n_2
        implements /* MediaControllerImplBase.RemoteSessionTask (library-private), */ ListenerSet.Event {

    public final int variant;
    public final MediaControllerImplBase controller;
    public final boolean flag;

    public n_2(MediaControllerImplBase controller, boolean flag, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.flag = flag;
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(IMediaSession session, int seq) {
        // run names only 0 and 2. Any other value, including 1, goes to e0.
        switch (variant) {
            case 0:
                MediaControllerImplBase.j(this.controller, flag, session, seq);
                return;
            case 2:
                MediaControllerImplBase.p0(this.controller, flag, session, seq);
                return;
            default:
                MediaControllerImplBase.e0(this.controller, flag, session, seq);
                return;
        }
    }
    */

    @Override
    public void invoke(Object listener) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        Player.Listener playerListener = (Player.Listener) listener;
        // invoke names only 1. Every other value goes to e, so 0 and 2 land there if called
        // through this interface.
        switch (variant) {
            case 1:
                MediaControllerImplBase.l0(this.controller, flag, playerListener);
                return;
            default:
                MediaControllerImplBase.e(this.controller, flag, playerListener);
                return;
        }
        */
    }
}
