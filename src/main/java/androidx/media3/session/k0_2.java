package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Each interface method reads variant differently: accept tests 4 and 5, run tests 1 and 2, and
 * invoke ignores it. An instance is only meaningful through the interface its variant was chosen
 * for.
 */
public final class k0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int variant;
    public final boolean flag;

    public k0_2(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        int variant = this.variant;
        boolean flag = this.flag;
        switch (variant) {
            case 4:
                MediaSessionStub.n0(flag, (PlayerWrapper) obj);
                return;
            case 5:
                MediaSessionStub.C(flag, (PlayerWrapper) obj);
                return;
            // Reached by every variant other than 4 and 5, including those meant for run.
            default:
                MediaSessionStub.e0(flag, (PlayerWrapper) obj);
                return;
        }
        */
    }

    @Override
    public final void invoke(Object listener) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        MediaControllerImplBase.b(this.flag, (Player.Listener) listener);
        */
    }

    @Override
    public final void run(MediaSession.ControllerCb callback, int seq) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 1:
                MediaSessionImpl.PlayerListener.p(this.flag, callback, seq);
                return;
            case 2:
                MediaSessionImpl.PlayerListener.n(this.flag, callback, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.w(this.flag, callback, seq);
                return;
        }
        */
    }
}
