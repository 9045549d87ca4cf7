/*
 * Static helpers for progress percentages, mm:ss text and immersive system UI.
 */
package app.util7;

import android.os.Build;
import android.view.View;

public abstract class UiUtils {
    public final static int percent(long current, long total) {
        int i = 0;
        // A zero or negative total gives 0; otherwise 3 of 8 is 37.5, which truncates to 37, and
        // the result is clamped to 0 through 100.
        if (total > 0L)
            i = (int)(1.0D * current / total * 100.0D);
        return Math.min(Math.max(0, i), 100);
    }

    public static final String formatDuration(long ms) {
        // Minutes are not capped at 59: 3,725,000 ms shows as 62:05, and 65,000 ms shows as 01:05.
        long min = ms / 60000;
        long sec = ms % 3600000 % 60000 / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        if (min >= 10L) {
            stringBuilder.append(min);
        } else if (min > 0L) {
            stringBuilder.append(0).append(min);
        } else {
            stringBuilder.append("00");
        }
        stringBuilder.append(":");
        if (sec >= 10L) {
            stringBuilder.append(sec);
        } else if (sec > 0L) {
            stringBuilder.append(0).append(sec);
        } else {
            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }

    public static void setImmersive(View v, boolean show) {
        if (v == null) return;

        if (show) {
            // Passing SYSTEM_UI_FLAG_VISIBLE clears every previously set flag.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // sdkInt is read once when the class loads, and lower API levels fall back to fewer
            // flags.
            if (sdkInt >= 19) {
                // immersive full screen with hidden navigation and stable layout
                v.setSystemUiVisibility(3846);
            } else if (sdkInt >= 16) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
