/*
 * Handles three feedback screen buttons chosen by action: 0 closes the screen, 1 opens the image
 * picker unless ten files are attached, and any other value validates the form and submits it in
 * the background. Checks run in the order email present, email format, content present. The first
 * failing check focuses its field, shows a toast and returns, so no request starts until all three
 * pass.
 */
package app.module.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.facechat.deepswap.R
import com.fc.app.module.other.FeedbackActivity
import dialogs.ImagePickerDialog
import dialogs.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val action: Int

) : View.OnClickListener {
    override fun onClick(view: View) {
        val requestId: Int = FeedbackActivity.requestId
        when (action) {
            0 -> {
               activity.finish()
            }
            1 -> {
                // At exactly 10 attached files the picker is refused, while with 9 it still opens.
                if (activity.files.size >= 10) {
                    Toast.makeText(
                        activity,
                        R.string.fb_files_upload_limit,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                   ImagePickerDialog().show(activity.supportFragmentManager, ImagePickerDialog::class.java.name)
                }
            }
            else -> {
                val email: String = activity.binding.etAddress.text.toString()
                if (email.isEmpty()) {
                    activity.focusView(activity.binding.etAddress)
                    Toast.makeText(
                        activity,
                        R.string.fb_email_tips,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (!Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}").matches(email)) {
                    activity.focusView(activity.binding.etAddress)
                    Toast.makeText(
                        activity,
                        R.string.fb_email_check,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val content: String = activity.binding.etContent.text.toString()
                if (content.isEmpty()) {
                    activity.focusView(activity.binding.etContent)
                    Toast.makeText(
                        activity,
                        R.string.fb_content_tips,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
                // The loading dialog is shown before the upload starts, and nothing in this
                // listener dismisses it.
                LoadingDialog.show()
                val viewModel = activity.viewModel()
                // The upload runs on the IO dispatcher in the view model's scope, so it is not
                // tied to this click or view.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    FeedbackSubmitter(activity.files, email, content, viewModel)
                }
            }
        }
   }
}
