/*
 * Fills the progress bar from 0 to 900, one unit per step. Each step waits 10 ms below 500 and 100
 * ms from 500 on, so the label ends at 90%.
 */
package app.dispatch2

import com.fc.app.module.make.VideoMakingActivity
import kotlinx.coroutines.delay

suspend fun videoCollectCoroutine(activity: VideoMakingActivity) {
    var current = 0
    val voiceDelay = 500
    val fastDelayMs = 100L
    val slowDelayMs = 10L
    val stopAt = 901
    if (current >= stopAt) {
        return
    }
    while (true) {
        // This comes to about 5 s for the first 500 steps and about 40 s for the remaining 401.
        val delayMs = if (current < voiceDelay) slowDelayMs else fastDelayMs
        delay(delayMs)
        activity.binding.progress.setProgress(current)
        activity.binding.tvProgress.text = "${current / 10}%"
        current++
        if (current >= stopAt) break
    }
}
