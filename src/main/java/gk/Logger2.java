/*
 * A static-only class with a private constructor; each message goes to Logcat at debug level under
 * one fixed tag.
 */
package gk;

import android.util.Log;

/**
 * Debug logger of the video cache code.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        Log.d("VideoCache", message);
    }
}
