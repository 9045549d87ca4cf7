// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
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
        // No manifest check is made here, while XXPermissions, in debug mode, throws when a
        // requested permission is not declared in the manifest.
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

    /** Opens the settings screen where the given permissions can be granted by hand. */
    public static void startPermissionActivity(Context context, String... permissions) {
        // Only notifications get their own page here, while XXPermissions opens a page that
        // matches special permissions such as the overlay permission.
        Intent intent = PermissionIntentManager.getSettingsIntent(context, Arrays.asList(permissions));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Same as startPermissionActivity(context, permissions), started from the fragment. */
    public static void startPermissionActivity(Fragment fragment, String... permissions) {
        fragment.startActivity(PermissionIntentManager.getSettingsIntent(fragment.requireContext(), Arrays.asList(permissions)));
    }

    /**
     * Every other permission is judged only by checkSelfPermission here, while XXPermissions
     * checks special ones, such as SYSTEM_ALERT_WINDOW, through their own system APIs.
     */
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
