/*
 * An eager singleton with two public, mutable fields: one MediaPlayer and one completion listener.
 * Callers set these fields directly. releaseMediaPlayer frees the player and clears both fields,
 * after which a new player has to be set before playing again.
 */
package ig;

import android.media.MediaPlayer;

/**
 * Process-wide holder of the audio preview player and of the listener that waits for its
 * playback to complete.
 */
public final class MediaPlayerHolder {
    /** Told when the held playback ends. */
    public interface CompletionListener {
        void onCompletion();
    }

    private static final MediaPlayerHolder INSTANCE = new MediaPlayerHolder();

    public MediaPlayer mediaPlayer;

    public CompletionListener listener;

    public static MediaPlayerHolder get() {
        return INSTANCE;
    }

    public CompletionListener listener() {
        return listener;
    }

    /** Releases the held player and forgets the listener. */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field after release makes a second call skip the release and leaves
            // nothing pointing to the freed player.
            mediaPlayer = null;
        }
        // The listener is cleared even when no player was held.
        listener = null;
    }
}
