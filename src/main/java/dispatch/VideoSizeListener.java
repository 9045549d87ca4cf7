/*
 * Forwards MediaPlayer video size changes to one of two static handlers, along with the view
 * captured at construction.
 */
package dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final View view;

    public VideoSizeListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The stored View is cast to B6 for kind 0 and to v8_2 otherwise; a view of another type
        // throws ClassCastException. Width and height are passed on unchanged.
        switch (this.kind) {
            case 0:
                B6.a((B6) this.view, mediaPlayer, width, height);
                return;
            default:
                v8_2.c((v8_2) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
