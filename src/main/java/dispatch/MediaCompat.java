/*
 * Static wrappers around platform calls. Every method except noOp uses an API that was added in
 * Android 10 (API level 29), so callers must check the SDK level before invoking them.
 */
package dispatch;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.view.Window;

public abstract class MediaCompat {

    public static int getIntegerOrDefault(MediaFormat mediaFormat, String key) {
        // Returns 0 when the key is absent instead of throwing.
        return mediaFormat.getInteger(key, 0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
        // Fixed point of 1280 by 720 pixels at 60 frames per second, the same as
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaSession createCastMediaSession(Context context) {
        // The session tag is "CastMediaSession" and the session info Bundle is null.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static void noOp(){}
    public static void applyCapturePolicy(AudioAttributes.Builder builder, int i){
        builder.setAllowedCapturePolicy(i);
    }
    public static void removeCodecsString(MediaFormat mediaFormat){
        // Removes the "codecs-string" entry from this format.
        mediaFormat.removeKey("codecs-string");
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the system from adding a contrast scrim behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
