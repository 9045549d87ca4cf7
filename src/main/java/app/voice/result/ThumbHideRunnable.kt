/*
 * Sets the binding's cover image to GONE, because isVisible false means GONE, so the image also
 * stops taking layout space.
 */
package app.voice.result

import androidx.core.view.isVisible
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity

/**
 * Posted once the result video plays: hides the cover thumbnail (kind 20) so the video shows.
 */
class ThumbHideRunnable(private val activity: JaldaVioResultActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.ivThumb.isVisible = false
    }
}
