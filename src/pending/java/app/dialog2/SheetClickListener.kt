package app.dialog2

import android.Manifest
import android.view.View
import app.ads2.trackerLazy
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
            owner.imageLauncher.a(e3.i_2.a(h.c_2.a))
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
