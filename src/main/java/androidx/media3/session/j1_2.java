package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that forwards to one of six static methods chosen by operation. The receiver, firstArg
 * and secondArg are cast to that method's parameter types, so they must be built to match the
 * operation.
 */
public final class j1_2 implements Runnable {

    public final int operation;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public j1_2(int operation, Object receiver, Object firstArg, Object secondArg) {
        this.operation = operation;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        // Operations 0 to 4 have their own branches. Any other value, negatives included, takes
        // the MediaSessionStub.B path.
        switch (operation) {
            case 0:
                MediaLibraryServiceLegacyStub.c((MediaLibraryServiceLegacyStub)receiver, (MediaSession.ControllerInfo)firstArg, (String)secondArg);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.o((ListenableFuture)receiver, (com.google.common.util.concurrent.d0_2)firstArg, (MediaItem)secondArg);
                return;
            case 2:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl)receiver, (MediaSession.ControllerInfo)firstArg, (String)secondArg);
                return;
            case 3:
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler)receiver, (MediaSession.ControllerInfo)firstArg, (KeyEvent)secondArg);
                return;
            case 4:
                MediaSessionService.b((MediaSessionService)receiver, (MediaNotificationManager)firstArg, (MediaSession)secondArg);
                return;
            default:
                MediaSessionStub.B((MediaSessionImpl)receiver, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask)firstArg, (MediaSession.MediaItemsWithStartPosition)secondArg);
                return;
        }
        */
    }
}
