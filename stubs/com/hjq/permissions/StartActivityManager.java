// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/** Starts a settings intent for a result, through whatever can start activities (activity or fragment). */
public final class StartActivityManager {
    private StartActivityManager() {}

    /** Something that can start an activity for a result. */
    public interface StartActivityDelegate {
        void startActivityForResult(Intent intent, int requestCode);
    }

    /** Falls back to the main settings screen when nothing handles the intent. */
    public static void start(StartActivityDelegate delegate, Intent intent, int requestCode) {
        try {
            delegate.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            try {
                delegate.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
            } catch (ActivityNotFoundException ignored) {
                // No settings app.
            }
        }
    }

    /** Same as start. */
    public static void startForResult(StartActivityDelegate delegate, Intent intent, int requestCode) {
        start(delegate, intent, requestCode);
    }
}
