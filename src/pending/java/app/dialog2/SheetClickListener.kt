package app.dialog2

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import app.ads2.ProductStateHolderKt.Companion.trackerLazy
import app.capture.CapturePermissionCallback
import app.credentials.CredentialManagerHolder
import app.tasks.AppHolder

class SheetClickListener(
    private val owner: PhotoSourceDialog, private val choice: Int
) : View.OnClickListener {

    /**
     * choice 0 closes, 1 opens the image launcher, and any other value asks for the camera
     * permission first.
     */
    override fun onClick(view: View) {
        when(choice) {
            0 -> owner.dismiss()
            1 -> {
            trackerLazy
            CredentialManagerHolder.get().loggedIn = true
            AppHolder.app.ready = false
            owner.imageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
           }
           else -> {
               trackerLazy
               CredentialManagerHolder.get().loggedIn = true
               AppHolder.app.ready = false
               val permissionRequest = com.google.firebase.messaging.p_2(owner.activity)
               permissionRequest.v(Manifest.permission.CAMERA)
               // Capture continues in CapturePermissionCallback only after the permission answer.
               permissionRequest.x(CapturePermissionCallback(owner, 20))
             }
        }
    }
}
