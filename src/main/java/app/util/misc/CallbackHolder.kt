/*
 * Interface that combines an activity-start delegate with a permission callback and forwards the
 * library's grant and deny calls to its own methods.
 */
package app.util.misc

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.StartActivityManager

/**
 * Starts activities for the permission screens (an Activity or a Fragment does the start) and
 * receives the camera permission result (the XXPermissions callbacks are passed on to it).
 */
interface CallbackHolder : StartActivityManager.StartActivityDelegate, OnPermissionCallback {
    fun startIntent(intent: android.content.Intent)
    fun onPermissionDenied(permissions: ArrayList<*>, doNotAskAgain: Boolean)
    fun onPermissionGranted(permissions: ArrayList<*>, allGranted: Boolean)

    /**
     * The lists are handed over unchanged, and all tells whether every requested permission was
     * granted.
     */
    override fun onGranted(permissions: ArrayList<String>, all: Boolean) = onPermissionGranted(permissions, all)

    /**
     * never is passed on as doNotAskAgain.
     */
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) = onPermissionDenied(permissions, never)
}
