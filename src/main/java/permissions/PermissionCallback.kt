/*
 * On a full grant, starts recording through the owner dialog's view model, so the owner must be a
 * ValneTroDialog.
 */
package permissions

import com.hjq.permissions.OnPermissionCallback
import valnetro.ValneTroDialog
import valnetro.startRecording

/**
 * Tagged XXPermissions callback. Kind 21: the record-audio request of ValneTroDialog; recording
 * starts once the permission is granted.
 */
class PermissionCallback(private val owner: Any, private val kind: Int) : OnPermissionCallback {
    override fun onGranted(permissions: java.util.ArrayList<String>, allGranted: Boolean) {
        // A partial grant, where allGranted is false, leaves recording unstarted.
        if (allGranted) {
            (owner as ValneTroDialog).viewModel.startRecording()
        }
    }
}
