/*
 * Camera-permission callback for an image chooser screen. A grant creates the temp file, wraps it
 * in a content Uri and launches capture into it. A denial opens the permission settings and shows
 * a toast. Any failure in the grant chain, like a denial, sets the application's
 * externalLaunchPending flag, while a successful launch leaves the flag unset.
 */
package permissions

import android.widget.Toast
import androidx.core.content.FileProvider
import app.imagechooser.ImageChooserBase
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Tagged XXPermissions callback. Kind 13: the camera request of an ImageChooserBase screen; once
 * granted, a new temp file is made and the capture launcher writes into it.
 */
class PermissionResultCallback(private val owner: Any, private val kind: Int) : OnPermissionCallback {

    override fun onGranted(permissions: java.util.ArrayList<String>, allGranted: Boolean) {
        // The owner must be an ImageChooserBase, or the cast throws before the try. allGranted is
        // not checked, so a partial grant also proceeds.
        val activity = owner as ImageChooserBase<*>
        try {
            // The file and its Uri are stored on the activity rather than locally, so they outlive
            // this callback.
            activity.tmpFile = activity.createTempFile()
            // The authority must match the FileProvider declared in the manifest, or this throws
            // and the catch below runs.
            activity.captureUri = FileProvider.getUriForFile(
                activity.applicationContext,
                activity.applicationContext.packageName + ".provider",
                activity.tmpFile
            )
            // takePictureLauncher holds contract kind 2, which records a video, and
            // captureVideoLauncher kind 8, which takes a picture (see resultContract).
            if (activity.isVideoMode()) {
                activity.takePictureLauncher.launch(activity.captureUri)
            } else {
                activity.captureVideoLauncher.launch(activity.captureUri)
            }
        } catch (e: Throwable) {
            // Any throwable from file creation, the Uri lookup or the launch lands here. Nothing
            // is launched, and the pending flag is set instead.
            AppHolder.app.externalLaunchPending = true
        }
    }

    override fun onDenied(permissions: java.util.ArrayList<String>, doNotAskAgain: Boolean) {
        // Runs for every denial, with or without doNotAskAgain, and opens settings in both cases.
        val activity = owner as ImageChooserBase<*>
        // Opens the app's permission settings, as the other camera callbacks do.
        XXPermissions.startPermissionActivity(activity, "android.permission.CAMERA")
        Toast.makeText(
            AppHolder.app,
            activity.getString(R.string.unable_to_use_the_camera),
            Toast.LENGTH_SHORT
        ).show()
        AppHolder.app.externalLaunchPending = true
    }
}
