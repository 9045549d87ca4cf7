// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and requests runtime permissions: XXPermissions.with(context).permission(...).request(callback).
 * A request shows the system dialog through a PermissionFragment on the context's activity.
 */
public final class XXPermissions {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    /**
     * Granted at once when everything already is; otherwise asks. Without an activity to ask from,
     * the missing permissions are reported denied.
     */
    public void request(OnPermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            if (!granted.isEmpty()) callback.onGranted(granted, false);
            callback.onDenied(denied, false);
            return;
        }
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    /** Same as isGranted(context, permissions). */
    public static boolean hasAll(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    static boolean isGranted(Context context, String permission) {
        // Before Android 13 notifications need no runtime permission, only the user's app setting.
        if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
