/*
 * Handles three MediaPickerSheet buttons by type: 0 dismisses the sheet, 1 opens the system media
 * picker, and any other value asks for the camera permission. Before it hands off to the picker or
 * the permission prompt, it clears checkOnResume and sets skipNextResume. The permission result
 * goes to an ObjectWrapper bound to the same sheet.
 */
package app.dialog2

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.activity.result.PickVisualMediaRequest
import app.tasks.AppHolder
import app.ui.ObjectWrapper
import app.ads2.ProductStateHolderKt
import app.credentials.CredentialManagerHolder
import com.hjq.permissions.XXPermissions

class PermissionClickListener(private val dialog: MediaPickerSheet, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                MediaPickerSheet.dismissFromCallback(dialog)
                return
            }
            1 -> {
                // These flags are written before launch, so they are already set when another
                // screen covers the app and the app later resumes.
                AppHolder.app.checkOnResume = false
                val trackerLazy = ProductStateHolderKt.trackerLazy
                CredentialManagerHolder.getInstance().skipNextResume = true
                AppHolder.app.checkOnResume = false
                val pickVideo = dialog.isPickingVideo
                val launcher = dialog.mediaLauncher
                // isPickingVideo selects the filter: true limits the picker to videos and false
                // limits it to images.
                if (pickVideo) {
                    launcher.launch(PickVisualMediaRequest(VideoOnly))
                    return
                } else {
                    launcher.launch(PickVisualMediaRequest(ImageOnly))
                    return
                }
            }
            else -> {
                AppHolder.app.checkOnResume = false
                val trackerLazy = ProductStateHolderKt.trackerLazy
                CredentialManagerHolder.getInstance().skipNextResume = true
                AppHolder.app.checkOnResume = false
                val activity = dialog.activity
                val permissionRequest = XXPermissions.with(dialog.requireActivity())
                permissionRequest.permission("android.permission.CAMERA")
                permissionRequest.request(ObjectWrapper(dialog, 11))
                return
            }
        }
    }
}
