/*
 * Requests music audio focus for a BaseVideoView and reacts to focus changes on the main thread.
 * It pauses on loss, resumes after a gain if playback was paused for a loss or its request was
 * refused, and lowers the volume when asked to duck. The view is held weakly, so changes that
 * arrive after it is collected are ignored. focusState records the last known focus value and cuts
 * short repeated requests and duplicate callbacks.
 */
package video2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final WeakReference viewRef;
    public final AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean focusDenied = false;
    public boolean hasFocus = false;
    public int focusState = AudioManager.AUDIOFOCUS_NONE;

    public AudioFocusHelper(BaseVideoView view) {
        viewRef = new WeakReference<>(view);
        audioManager = (AudioManager) view.getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 申请播放时的焦点
     */
    public final void requestFocus() {
        // Already holding gain means no new request; e.g. after a granted request, a second call
        // returns here.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) return;
        if (audioManager == null) return;
        // 申请焦点
        int ret = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == ret) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // The refusal is remembered so that a later AUDIOFOCUS_GAIN callback starts playback.
            focusDenied = true;
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // A notification equal to the recorded state is dropped before anything is posted.
        if (focusState == focusChange) return;
        // 焦点变化交给主线程处理
        handler.post(() -> {
            // DKPlayer's handling (the merged Runnable's branch 8): focusDenied is a start request
            // that was refused, hasFocus marks a pause for a focus loss.
            BaseVideoView view = (BaseVideoView) viewRef.get();
            if (view == null) return;
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    if (focusDenied || hasFocus) {
                        view.start();
                        focusDenied = false;
                        hasFocus = false;
                    }
                    // Restores full volume after a duck, unless the view is muted.
                    if (!view.isMute()) view.setVolume(1.0f, 1.0f);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (view.isPlaying()) {
                        hasFocus = true;
                        view.pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducking sets both channels to 0.1; the next gain callback restores 1.0.
                    if (view.isPlaying() && !view.isMute()) view.setVolume(0.1f, 0.1f);
                    break;
            }
        });
        // Updated at once on the callback thread, before the posted Runnable runs.
        focusState = focusChange;
    }
}
