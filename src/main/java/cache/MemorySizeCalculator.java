/*
 * Gathers the context, ActivityManager and display metrics used for sizing memory caches, and sets
 * a multiplier that depends on the SDK level and the low-RAM flag.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.ui.ObjectWrapper;

public final class MemorySizeCalculator {
    /**
     * Evaluates to 4 below Android O and 1 from O onward.
     */
    public static final int bitmapPoolMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final Context context;
    public final ObjectWrapper sizeCalculator;
    public final ActivityManager activityManager;
    /**
     * Starts at the static value, so 4 or 1, before the constructor may set it to zero.
     */
    public float memoryCategoryMultiplier = bitmapPoolMultiplier;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.sizeCalculator = new ObjectWrapper(context.getResources().getDisplayMetrics(), 7);

        // Low-RAM devices get no multiplier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            memoryCategoryMultiplier = 0;
        }
    }
}
