/*
 * Cut-screen runnable chosen by kind: 25 resumes playback once, and every other kind polls the
 * player each second to keep playback inside the selected range.
 */
package playback

import app.ui.binding.CutVideoTimeBinding
import com.fc.app.module.video.CutVideoActivity

/**
 * Playback steps of the cut screen, selected by kind: 25 starts playback once the player is
 * prepared, 29 is the one-second tick that loops playback inside the selected range.
 */
class PlaybackRunnable(private val activity: CutVideoActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> activity.resumePlayback()
            else -> {
                // With no player, the tick returns before reposting, so the loop stops until
                // something posts it again.
                val player = activity.player ?: return
                // Past the range end, playback jumps back to the range start and the indicator
                // restarts with it.
                if (player.currentPosition >= activity.rangeEndMs) {
                    player.seekTo(activity.rangeStartMs.toInt())
                    (activity.binding as CutVideoTimeBinding).positionIcon.clearAnimation()
                    activity.indicatorAnimator?.let { if (it.isRunning) it.cancel() }
                    activity.startIndicatorAnimation()
                }
                // The runnable reposts itself, so it keeps ticking until it is removed from the
                // handler or the player becomes null.
                activity.mainHandler.postDelayed(this, 1000L)
            }
        }
    }
}
