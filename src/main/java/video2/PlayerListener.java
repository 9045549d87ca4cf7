/*
 * Adapts Android MediaPlayer callbacks to a BaseVideoView. Errors, completion, info and
 * preparation are forwarded by casting sizeListener to BaseVideoView, size changes go through the
 * SizeListener interface, and the buffering percent is kept locally. After preparation it starts
 * playback and, if no video track is found, raises a rendering-start event itself. mediaPlayer and
 * sizeListener are used without null checks, and sizeListener must be a BaseVideoView.
 */
package video2;

import android.content.Context;
import android.media.MediaPlayer;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayerListener implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {
    public Context context;
    public MediaPlayer mediaPlayer;
    public SizeListener sizeListener;
    public boolean waitingRender;
    public int bufferPercent;

    /**
     * 尝试开始播放视频
     */
    public final void startPlayback() {
        // Calling start in a wrong state throws IllegalStateException, which is reported to the
        // view as an error.
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            ((BaseVideoView) sizeListener).onError();
        }
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        BaseVideoView videoView = (BaseVideoView) sizeListener;
        videoView.onCompletion();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((BaseVideoView) sizeListener).onError();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Rendering-start reaches the view only while waitingRender is set, and clearing it drops
        // any repeats.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (waitingRender) {
                ((BaseVideoView) sizeListener).onInfo(what, extra);
                waitingRender = false;
            }
        } else {
            ((BaseVideoView) sizeListener).onInfo(what, extra);
        }
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        BaseVideoView videoView = (BaseVideoView) sizeListener;
        videoView.onPrepared();
        // Playback starts right after the view is told it is prepared.
        startPlayback();
        try {
            // Finding a video track returns early, leaving rendering-start to MediaPlayer; if
            // getTrackInfo throws, the event is raised here.
            for (MediaPlayer.TrackInfo trackInfo : mediaPlayer.getTrackInfo())
                if (trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) return;
        } catch (Exception ignored) {
        }
        // 没有视频轨道时直接通知开始渲染
        ((BaseVideoView) sizeListener).onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // Uses the player's own size rather than the callback arguments and skips a zero width or
        // height, which MediaPlayer reports while the size is unknown.
        if (videoWidth != 0 && videoHeight != 0) sizeListener.onSizeChanged(videoWidth, videoHeight);
    }
}
