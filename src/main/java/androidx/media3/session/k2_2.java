package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Consumer of a ListenableFuture that also carries a controller and seq. Variant 0 selects w and
 * any other value selects r0. An argument that is not a future fails at the cast.
 */
public final class k2_2 implements Consumer {
    public final int variant;
    public final MediaSession.ControllerInfo controller;
    public final int seq;

    public k2_2(MediaSession.ControllerInfo controllerInfo, int seq, int variant) {
        this.variant = variant;
        this.controller = controllerInfo;
        this.seq = seq;
    }

    @Override
    public final void accept(Object obj) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                MediaSessionStub.w(this.controller, this.seq, (ListenableFuture) obj);
                return;
            default:
                MediaSessionStub.r0(this.controller, this.seq, (ListenableFuture) obj);
                return;
        }
        */
    }
}
