package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Same shape as l1_2 without the int. Variant 0 calls O and any other value calls K.
 */
public final class m1 implements Runnable {
    public final int variant;
    public final MediaLibrarySessionImpl session;
    public final ListenableFuture future;
    public final MediaSession.ControllerInfo controller;

    public m1(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, MediaSession.ControllerInfo controllerInfo, int variant) {
        this.variant = variant;
        this.session = mediaLibrarySessionImpl;
        this.future = listenableFuture;
        this.controller = controllerInfo;
    }

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                // The future is handed on as is; nothing here waits on it or checks its result.
                ListenableFuture listenableFuture = this.future;
                MediaLibrarySessionImpl.O(this.session, listenableFuture, this.controller);
                return;
            default:
                ListenableFuture listenableFuture2 = this.future;
                MediaLibrarySessionImpl.K(this.session, listenableFuture2, this.controller);
                return;
        }
        */
    }
}
