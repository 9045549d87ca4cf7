/*
 * Winds down a finished MediaPlayer for the owner chosen by kind, each owner being cast from
 * target. Kind 0 hands the player to v8_2.a. The other kinds stop and reset the owner's
 * mediaPlayer and then clear its completion listener; every kind except 0 and 1 also sets
 * playbackCompleted and publishes false to playingState.
 */
package dispatch

import android.media.MediaPlayer
import app.audio.AudioPlayer
import com.inmobi.media.v8_2
import voicedialog.VoicePreviewDialog
import valnetro.CommonFactory
import app.voice.result.JaldaVioResultViewModel

class MediaCompletionListener(
    val target: Any,
    val kind: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        when (kind) {
            0 -> v8_2.a(target as v8_2, player)
            1 -> {
                val audio = target as AudioPlayer
                // Stop comes before reset, which returns the player to idle so it can take a new
                // data source.
                audio.mediaPlayer.stop()
                audio.mediaPlayer.reset()
                audio.mediaPlayer.setOnCompletionListener(null)
            }
            2 -> {
                val audio = target as CommonFactory
                audio.playbackCompleted = true
                audio.mediaPlayer.stop()
                audio.mediaPlayer.reset()
                audio.playingState.value = false
                audio.mediaPlayer.setOnCompletionListener(null)
            }
            3 -> {
                val audio = target as VoicePreviewDialog
                audio.playbackCompleted = true
                audio.mediaPlayer.stop()
                audio.mediaPlayer.reset()
                audio.playingState.value = false
                audio.mediaPlayer.setOnCompletionListener(null)
            }
            else -> {
                // Any kind outside 0 to 3 ends here, so target must then be a
                // JaldaVioResultViewModel.
                val audio = target as JaldaVioResultViewModel
                audio.playbackCompleted = true
                audio.mediaPlayer.stop()
                audio.mediaPlayer.reset()
                audio.playingState.value = false
                audio.mediaPlayer.setOnCompletionListener(null)
            }
        }
    }
}
