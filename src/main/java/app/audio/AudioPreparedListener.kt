/*
 * Starts the view model's media player once preparation ends; the player passed to the callback is
 * ignored.
 */
package app.audio

import android.media.MediaPlayer

class AudioPreparedListener(private val viewModel: AudioItemViewModel) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        viewModel.mediaPlayer.start()
    }
}
