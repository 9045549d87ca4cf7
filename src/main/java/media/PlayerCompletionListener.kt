/*
 * For kind 1, returns the view model's player to its idle state when playback ends; any other kind
 * does nothing.
 */
package media

import android.media.MediaPlayer
import app.audio.AudioItemViewModel

/**
 * Completion listener of a voice list page's preview player ([AudioItemViewModel.mediaPlayer]).
 * Kind 1, the one the template list sets, stops and resets the player and detaches itself, so the
 * next tap starts from an idle player.
 */
class PlayerCompletionListener(
    val viewModel: AudioItemViewModel,
    val kind: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        when (kind) {
            1 -> {
                // The listener works on viewModel.mediaPlayer, not on the player argument. Stop
                // comes before reset, and removing the listener means this instance fires for a
                // single playback unless it is set again.
                viewModel.mediaPlayer.stop()
                viewModel.mediaPlayer.reset()
                viewModel.mediaPlayer.setOnCompletionListener(null)
            }
        }
    }
}
