/*
 * One click handler for the video cutting screen, with its action chosen at construction. Action 0
 * opens a fragment for the activity's template and 1 closes the activity. Any other value starts
 * the upload of the selected range on an IO coroutine tied to the activity's lifecycle.
 */
package app.upload.video

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.tasks.AppHolder
import app.util6.MiscUtils
import com.fc.app.module.video.CutVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.showFragment
import java.io.File

internal class CutVideoClickListener(
    private val activity: CutVideoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.supportFragmentManager.showFragment(
                activity.templateModel.funcType,
                activity.templateModel.classifyId, activity.templateModel.id
            )

            1 -> activity.finish()

            else -> {
                // The upload starts only when the selected span, end minus start, is within
                // maxDuration; otherwise the click does nothing.
                if (activity.endPosition - activity.startPosition <= activity.maxDuration) {

                    MiscUtils.showTransparentDialog()
                    // The clip is always written to this same file in app storage, so each upload
                    // overwrites the previous one.
                    val outFile = File(
                        AppHolder.app.filesDir,
                        "uploadvideo.mp4"
                    )
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        uploadVideo(activity, outFile)
                    }
                }
            }
        }
    }
}
