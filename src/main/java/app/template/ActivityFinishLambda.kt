/*
 * Zero-argument callback that finishes the given activity; caseId 0 and every other value lead to
 * the same finish() call.
 */
package app.template

import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity

internal class ActivityFinishLambda(
    private val activity: DoublePersonVideoPhotoChooseActivity,
    private val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
