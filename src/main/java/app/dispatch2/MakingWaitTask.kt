package app.dispatch2

import analytics.AppContext
import androidx.lifecycle.lifecycleScope
import com.fc.app.module.make.MakingActivity
import kotlinx.coroutines.delay

/** Waits in one-second steps while [AppContext.isActive] holds, then continues on the activity's lifecycle scope. */
class MakingWaitTask(private val activity: MakingActivity) {
    /**
     * Checks only after each one-second delay, so the wait always lasts at least one second.
     */
    suspend fun run() {
        while (true) {
            delay(1000)
            if (!AppContext.isActive()) break
        }
        // onWaitDone runs only once the activity is resumed, not straight after the loop ends.
        activity.lifecycleScope.launchWhenResumed { onWaitDone(activity) }
    }
    private fun onWaitDone(activity: MakingActivity) {}
}
