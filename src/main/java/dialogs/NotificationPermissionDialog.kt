/*
 * A plain Dialog that builds its content in init from view binding. Continue closes the dialog
 * first and then asks XXPermissions for POST_NOTIFICATIONS on the given activity. The result is
 * reported later through the callback object.
 */
package dialogs

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.DialogAiVideoPushBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Asks for the notification permission (the "push" dialog): close dismisses it, continue asks the
 * system and runs onGranted once notifications are allowed.
 */
class NotificationPermissionDialog(
    private val activity: AppCompatActivity,
    private val onGranted: () -> Unit
) : Dialog(activity) {
    init {
        val binding = DialogAiVideoPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvContinue.setOnClickListener {
            dismiss()
            XXPermissions.with(activity).permission("android.permission.POST_NOTIFICATIONS")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
                        // all is true only when every requested permission was granted, and here
                        // only one is asked for. A denial reaches no override in this object, so
                        // nothing runs for it.
                        if (all) onGranted()
                    }
                })
        }
    }
}
