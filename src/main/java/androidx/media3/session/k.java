package androidx.media3.session;

/**
 * Variant 0 runs MediaController.Builder.a and any other value runs MediaControllerHolder.j. Both
 * receive the same holder and controller.
 */
public final class k implements Runnable {
    public final int variant;
    public final MediaControllerHolder holder;
    public final MediaController controller;

    public k(MediaControllerHolder holder, MediaController controller, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                MediaController.Builder.a(this.holder, this.controller);
                return;
            default:
                MediaControllerHolder.j(this.holder, this.controller);
                return;
        }
        */
    }
}
