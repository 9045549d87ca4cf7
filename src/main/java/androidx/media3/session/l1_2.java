package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable holding a session, a future, a controller and an int. Variant 0 calls M and every other
 * value calls L, with the arguments in the same order for both.
 */
public final class l1_2 implements Runnable {
    public final int variant;
    public final MediaLibrarySessionImpl session;
    public final ListenableFuture future;
    public final MediaSession.ControllerInfo controller;
    public final int value;

    public l1_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, MediaSession.ControllerInfo controllerInfo, int value, int variant) {
        this.variant = variant;
        this.session = mediaLibrarySessionImpl;
        this.future = listenableFuture;
        this.controller = controllerInfo;
        this.value = value;
    }

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                MediaLibrarySessionImpl.M(this.session, this.future, this.controller, this.value);
                return;
            default:
                MediaLibrarySessionImpl.L(this.session, this.future, this.controller, this.value);
                return;
        }
        */
    }
}
