/*
 * Handles clicks on the photo-making screen, with the constructor's type choosing the action. Type
 * 0 asks for confirmation before closing the activity. Every other type opens a fragment built
 * from the activity's current template.
 */
package app.task2

import android.view.View
import androidx.fragment.app.FragmentManager
import com.fc.app.module.photo.making.PhotoMakingActivity
import app.dialog2.ConfirmDialog
import navigation.FragmentNavigator

class PhotoMakingClickListener(val activity: PhotoMakingActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // The activity finishes only from the dialog's confirm callback, so dismissing the
            // dialog leaves the screen open.
            0 -> ConfirmDialog(activity).apply { onConfirm = { activity.finish() } }.show()

            else -> {
                val templateModel =
                    activity.pTemplateModel
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                val templateId: Int = templateModel.id
                val templateType: Int = templateModel.funcType
                val classifyId: Int = templateModel.classifyId
                // The template's function type, classify id and id are passed in that order, which
                // differs from the order they are read in.
                FragmentNavigator.navigate(fragmentManager,templateType,classifyId,templateId)
            }
        }
    }
}
