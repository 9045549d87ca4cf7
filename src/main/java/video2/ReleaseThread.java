/*
 * Thread that releases a MediaPlayer away from the caller's thread and prints any exception the
 * release throws.
 */
package video2;

import android.media.MediaPlayer;

public final class ReleaseThread extends Thread {

    public final MediaPlayer player;

    public ReleaseThread(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

    @Override
    public final void run() {
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
