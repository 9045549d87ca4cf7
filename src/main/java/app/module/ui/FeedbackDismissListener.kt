/*
 * onDismiss runs for every way the dialog closes, whether by a button, the back key or a cancel,
 * and each one finishes the feedback screen.
 */
package app.module.ui

import android.content.DialogInterface
import com.fc.app.module.other.FeedbackActivity

/**
 * Dismiss listener of the feedback prompts. Kind 1: the "feedback sent" prompt, which closes the
 * feedback screen.
 */
class FeedbackDismissListener(private val activity: FeedbackActivity, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
