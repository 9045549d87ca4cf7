package app.util.misc

import com.hjq.permissions.StartActivityManager

/**
 * Starts activities for the permission screens (an Activity or a Fragment does the start) and
 * receives the camera permission result.
 */
interface CallbackHolder : StartActivityManager.StartActivityDelegate {
    fun startIntent(intent: android.content.Intent)
    fun onPermissionDenied(permissions: ArrayList<*>, doNotAskAgain: Boolean)
    fun onPermissionGranted(permissions: ArrayList<*>, allGranted: Boolean)
}
