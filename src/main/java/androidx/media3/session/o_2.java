package androidx.media3.session;

/**
 * Carries two ints to the chosen controller method in the order given. Variant 0 selects z, 1
 * selects w0, and any other value selects j0.
 */
public final class o_2 /* implements MediaControllerImplBase.RemoteSessionTask: library-private */ {

    public final int variant;
    public final MediaControllerImplBase controller;
    public final int firstValue;
    public final int secondValue;

    public o_2(MediaControllerImplBase controller, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public final void run(IMediaSession session, int seq) {
        // The session and seq are forwarded last, after both ints.
        switch (variant) {
            case 0:
                MediaControllerImplBase.z(this.controller, firstValue, secondValue, session, seq);
                return;
            case 1:
                MediaControllerImplBase.w0(this.controller, firstValue, secondValue, session, seq);
                return;
            default:
                MediaControllerImplBase.j0(this.controller, firstValue, secondValue, session, seq);
                return;
        }
    }
    */
}
