package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

/**
 * Shares fields between a listener consumer and a library-session task. How owner, command and
 * params are cast depends on which constructor built the instance.
 */
public final class j_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {

    public final int variant;
    public final Object owner;
    public final Object command;
    public final Object params;
    public final int code;

    /**
     * Fixes variant at 1, so accept on an instance built here always takes the
     * MediaControllerImplBase.V path.
     */
    public j_2(int code, SessionCommand command, Bundle params, MediaControllerImplBase mediaControllerImplBase) {
        this.variant = 1;
        this.owner = mediaControllerImplBase;
        this.command = command;
        this.params = params;
        this.code = code;
    }

    public j_2(Object owner, String command, int code, MediaLibraryService.LibraryParams params, int n) {
        this.variant = n;
        this.owner = owner;
        this.command = command;
        this.code = code;
        this.params = params;
    }

    @Override
    public final void accept(Object listener) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        // Only variant 0 goes to the subscribe callback. Every other value reaches the call below.
        switch (this.variant) {
            case 0: {
                MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback)this.owner, (String)this.command, this.code, (MediaLibraryService.LibraryParams)this.params, (MediaBrowser.Listener)listener);
                return;
            }
        }
        MediaControllerImplBase.V((MediaControllerImplBase)this.owner, (SessionCommand)this.command, (Bundle)this.params, this.code, (MediaController.Listener)listener);
        */
    }

    @Override
    public final void run(MediaSession.ControllerCb callback, int seq) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        MediaLibrarySessionImpl.R((MediaLibrarySessionImpl)this.owner, (String)this.command, this.code, (MediaLibraryService.LibraryParams)this.params, callback, seq);
        */
    }
}
