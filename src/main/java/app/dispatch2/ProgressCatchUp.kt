package app.dispatch2

import com.fc.app.module.make.MakingActivity
import kotlinx.coroutines.delay

/** Raises the progress bar by one every [delayMillis] until it reaches [target]; does nothing if it is already past it. */
class ProgressCatchUp(
    private val activity: MakingActivity,
    private val target: Int, private val delayMillis: Long,
) {
    suspend fun run() {
        // Starts from the bar's current value, so it only climbs.
        var p = activity.binding.progress.progress
        if (p > target) return
        // Waits before the first write, so even at target the bar is set only after one delay.
        delay(delayMillis)
        while (true) {
            activity.binding.progress.progress = p
            if (p == target) break
            p++
            delay(delayMillis)
        }
    }
}
