package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import java.util.List;

/**
 * Adapter that implements several callback interfaces; which callback is meaningful depends on the
 * values passed to the constructor.
 */
public final class n0_2
        implements MediaNotification.Provider.Callback, MediaSessionImpl.RemoteControllerTask /* library-private: MediaControllerImplBase.RemoteSessionTask,
                MediaControllerStub.ControllerTask,
                MediaNotification.Provider.Callback,
                MediaSessionImpl.RemoteControllerTask,
                MediaSessionLegacyStub.SessionTask */ {

    /** Integer parameter captured at construction time. */
    public final int index;

    /** Target or first argument captured at construction time. */
    public final Object target;

    /** Second argument captured at construction time. */
    public final Object payload;

    /**
     * Stores the command as target and the params as payload. Only run(MediaControllerImplBase)
     * reads them with these types.
     */
    public n0_2(int index, SessionCommand command, Bundle params) {
        this.index = index;
        this.target = command;
        this.payload = params;
    }

    /**
     * This constructor and the next differ only in argument order. The caller must match target
     * and payload to the interface method that will be called.
     */
    public n0_2(Object target, int index, Object payload) {
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public n0_2(Object target, Object payload, int index) {
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public void onNotificationChanged(MediaNotification notification) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        // Casts fail unless target is a MediaNotificationManager and payload is a MediaSession.
        MediaNotificationManager.c((MediaNotificationManager) target, index, (MediaSession) payload, notification);
        */
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(IMediaSession iSession, int seq) {
        // target must be a MediaControllerImplBase and payload a List.
        MediaControllerImplBase.o0((MediaControllerImplBase) target, index, (List) payload, iSession, seq);
    }

    @Override
    public void run(MediaControllerImplBase controller) {
        MediaControllerStub.B(index, (SessionCommand) target, (Bundle) payload, controller);
    }
    */

    @Override
    public void run(MediaSession.ControllerCb callback, int seq) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        // On this path, target and payload must both be Player.PositionInfo.
        MediaSessionImpl.PlayerListener.m((Player.PositionInfo) target, (Player.PositionInfo) payload, index, callback, seq);
        */
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(MediaSession.ControllerInfo controller) {
        // target must be a MediaSessionLegacyStub and payload a MediaDescriptionCompat.
        MediaSessionLegacyStub.l((MediaSessionLegacyStub) target, (MediaDescriptionCompat) payload, index, controller);
    }
    */
}
