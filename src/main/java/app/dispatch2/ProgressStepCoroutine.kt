/*
 * Steps the progress bar and its percent label one unit per delayMillis, from the bar's current
 * value up to targetProgress inclusive.
 */
package app.dispatch2

import com.fc.app.module.make.VideoMakingActivity
import kotlinx.coroutines.delay

suspend fun progressStepCoroutine(activity: VideoMakingActivity, targetProgress: Int, delayMillis: Long) {
    // From 918 to target 925 it sets 918 through 925, eight steps, and the label reads 91% and
    // then 92%.
    var current = activity.binding.progress.progress
    // If the bar already exceeds targetProgress, the loop never runs.
    while (current <= targetProgress) {
        delay(delayMillis)
        activity.binding.progress.setProgress(current)
        activity.binding.tvProgress.text = "${current / 10}%"
        current++
    }
}
