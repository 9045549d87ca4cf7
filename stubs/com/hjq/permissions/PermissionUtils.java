// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Small list helpers for permission names. */
public final class PermissionUtils {
    private PermissionUtils() {}

    public static ArrayList<String> asList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static ArrayList<String> toList(String[] permissions) {
        return asList(permissions);
    }

    public static boolean containsPermission(String permission, Collection<String> permissions) {
        return permissions != null && permissions.contains(permission);
    }
}
