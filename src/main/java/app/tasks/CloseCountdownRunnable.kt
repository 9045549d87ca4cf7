/*
 * Runnable that reveals the subscription screen's close icon.
 */
package app.tasks

import androidx.core.view.isVisible
import com.fc.app.module.vip.GoogleVipActivity

/** Shows the subscription screen's close button once its countdown has run out. */
class CloseCountdownRunnable(private val activity: GoogleVipActivity, private val kind: Int) : Runnable {
    override fun run() {
        // The delay can outlast the screen, so nothing is changed once it is finishing or
        // destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) activity.binding.closeIcon.isVisible = true
    }
}
