/*
 * Function object whose constructor kind selects between closing the upload screen and making from
 * an uploaded image URL.
 */
package app.upload.video

import com.fc.app.module.video.UploadStartActivity

/**
 * Callbacks of the upload screen, selected by kind: 1 is the back press, which closes the screen;
 * 2 receives the uploaded image's URL and starts making with it.
 */
internal class UploadActionHandler(
    private val activity: UploadStartActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every kind other than 1 takes the make path, not just kind 2.
        when (kind) {
            1 -> activity.finish()
            else -> {
                // A closing screen does not use the uploaded URL.
                if (activity.isFinishing || activity.isDestroyed) return
                // The URL is stored on the template before onMake receives the screen; a null
                // value is stored as null.
                activity.templateModel.customImgUrl = value as String?
                activity.templateModel.onMake(activity)
            }
        }
    }
}
