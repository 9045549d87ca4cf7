/*
 * A single click listener class is reused for the upload screen's buttons, and each instance is
 * fixed to one action by its kind.
 */
package app.upload.video

import android.view.View
import com.fc.app.module.video.UploadStartActivity
import navigation.showFragment

/**
 * Clicks of the upload screen, selected by kind: 0 opens the camera/gallery chooser, 1 closes the
 * screen, and 2 opens the template's report fragment.
 */
internal class UploadClickListener(
    private val activity: UploadStartActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind besides 0 and 1 opens the report fragment with the template's function type,
        // category id and template id.
        when (kind) {
            0 -> activity.showContent()
            1 -> activity.finish()
            else -> activity.supportFragmentManager.showFragment(
                activity.templateModel.funcType,
                activity.templateModel.classifyId, activity.templateModel.id
            )
        }
    }
}
