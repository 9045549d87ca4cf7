package app.dispatch2

import com.fc.app.module.make.MakingActivity
import kotlinx.coroutines.delay

/** Steps the progress bar from 0 to 900: every 10 ms below 500, every 100 ms from 500 on. */
class ProgressAnimator(private val activity: MakingActivity) {
    suspend fun run() {
        // About 5 s reach 500, then about 40 s more for the last 400 steps.
        for (i in 0..900) {
            if (i < 500) delay(10) else delay(100)
            activity.binding.progress.progress = i
        }
    }
}
