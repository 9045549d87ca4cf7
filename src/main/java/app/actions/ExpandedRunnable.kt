/*
 * Opens the subscription screen on the current top activity, when there is one that is still
 * alive.
 */
package app.actions

import analytics.AppContext
import com.fc.app.module.vip.GoogleVipActivity

/**
 * Opens the subscription screen over whatever screen is now on top: run after a make screen
 * closed because the server asked for an upgrade (API error 10010). from is the source it reports.
 */
class ExpandedRunnable(private val from: Int) : Runnable {
    override fun run() {
        // With no current activity, nothing happens.
        val activity = AppContext.getCurrentActivity() ?: return
        // Skips activities that are closing, which could not host the start.
        if (!activity.isFinishing && !activity.isDestroyed) GoogleVipActivity.start(from, activity)
    }
}
