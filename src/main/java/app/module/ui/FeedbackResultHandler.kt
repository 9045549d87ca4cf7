/*
 * Receives results for the feedback screen in two modes. With kind 0 the value is a picked File
 * whose path joins activity.files as a new thumbnail. Any other kind reads the value as a nullable
 * result code, hides the loading dialog and shows a PromptDialog.
 */
package app.module.ui

import analytics.PrefsStore
import com.fc.app.module.other.FeedbackActivity
import app.module.ui.FeedbackDismissListener
import dialogs.LoadingDialog
import app.dialog2.PromptDialog
import java.io.File

class FeedbackResultHandler(
    private val activity: FeedbackActivity,
    private val kind: Int

) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) : Unit {
        when (kind) {
            0 -> {
                val file: File = value as File
                file.absolutePath
                activity.files.add(file.absolutePath)
                (activity.adapter() as ImageAdapter).notifyItemInserted(activity.files.size - 1)
                FeedbackActivity.refreshUploadCount(activity)
                return
            }
            else -> {
                val code: Int? = value as Int?
                LoadingDialog.dismiss()
                // A null code is not 0 and takes the failure path.
                if (code == 0) {
                    val requestId: Int = FeedbackActivity.requestId
                    with(activity) {
                        PrefsStore.put("fb_address", "")
                        PrefsStore.put("fb_content", "")
                        // A zero code blanks the saved address, content and images before the
                        // prompt is shown.
                        PrefsStore.put("fb_images", "")
                    }
                    PromptDialog(activity, 2).apply {
                        setOnDismissListener(FeedbackDismissListener(activity, 1))
                    }.show()
                } else {
                    FeedbackActivity.refreshUploadCount(activity)
                    PromptDialog(activity, 1).show()
                }
                return
            }
        }
    }
}
