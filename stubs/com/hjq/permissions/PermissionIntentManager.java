// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/** Intents to the settings screen where denied permissions can be granted by hand. */
public final class PermissionIntentManager {
    private PermissionIntentManager() {}

    /** The app's notification settings when only notifications are missing, else its details screen. */
    public static Intent getSettingsIntent(Context context, List<String> permissions) {
        if (Build.VERSION.SDK_INT >= 26 && permissions != null && permissions.size() == 1
                && Manifest.permission.POST_NOTIFICATIONS.equals(permissions.get(0))) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** Same as getSettingsIntent. */
    public static Intent buildSettings(Context context, List<String> permissions) {
        return getSettingsIntent(context, permissions);
    }
}
