/*
 * Click handler for PhotoSourceDialog's buttons, with choice selecting the action. 0 dismisses. 1
 * opens the system photo picker limited to images. Any other value requests CAMERA permission and
 * passes the outcome to CapturePermissionCallback(owner, 20).
 */
package app.dialog2

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import app.ads2.ProductStateHolderKt.Companion.trackerLazy
import app.util.misc.TaggedHolder as CapturePermissionCallback
import app.credentials.CredentialManagerHolder
import app.tasks.AppHolder
import com.hjq.permissions.XXPermissions

class SheetClickListener(
    private val owner: PhotoSourceDialog, private val choice: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(choice) {
            0 -> owner.dismiss()
            1 -> {
            trackerLazy
            // These flags are set the same way in ImagePickerFragment before leaving for the
            // picker.
            CredentialManagerHolder.get().loggedIn = true
            AppHolder.app.ready = false
            owner.imageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
           }
           else -> {
               trackerLazy
               CredentialManagerHolder.get().loggedIn = true
               AppHolder.app.ready = false
               // requireActivity throws IllegalStateException if the dialog is no longer attached
               // when clicked.
               val permissionRequest = XXPermissions.with(owner.requireActivity())
               permissionRequest.permission(Manifest.permission.CAMERA)
               permissionRequest.request(CapturePermissionCallback(owner, 20))
             }
        }
    }
}
