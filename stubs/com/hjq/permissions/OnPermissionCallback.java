// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import java.util.ArrayList;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(ArrayList<String> permissions, boolean all);

    /** permissions: those denied; never: whether one of them was denied with "don't ask again". */
    default void onDenied(ArrayList<String> permissions, boolean never) {}
}
