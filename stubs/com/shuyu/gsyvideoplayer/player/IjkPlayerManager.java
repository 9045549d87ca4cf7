// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * One playback session. There is no IJK native player here: it drives Android's MediaPlayer and
 * reports its events to a Callback (on the thread that called prepare, normally the main thread).
 */
public class IjkPlayerManager {
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBuffering(boolean start);

        void onVideoSizeChanged(int width, int height);
    }

    private MediaPlayer player;

    /** Opens url (http(s)/content/file URI or a plain path) and prepares it asynchronously. */
    public void prepare(Context context, String url, boolean looping, Surface surface, final Callback callback) {
        release();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mp.setOnPreparedListener(p -> callback.onPrepared());
        mp.setOnCompletionListener(p -> callback.onCompletion());
        mp.setOnErrorListener((p, what, extra) -> {
            callback.onError(what, extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBuffering(true);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBuffering(false);
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> callback.onVideoSizeChanged(w, h));
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null) mp.setDataSource(url);
            else mp.setDataSource(context, uri, null);
            mp.setLooping(looping);
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    public void setLooping(boolean looping) {
        if (player != null) player.setLooping(looping);
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void seekTo(long positionMs) {
        if (player != null) player.seekTo((int) positionMs);
    }

    public long getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return player == null ? 0 : Math.max(0, player.getDuration());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void release() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            mp.setOnPreparedListener(null);
            mp.setOnCompletionListener(null);
            mp.setOnErrorListener(null);
            mp.setOnInfoListener(null);
            mp.setOnVideoSizeChangedListener(null);
            mp.release();
        }
    }
}
