/*
 * Runs when a MediaPlayer finishes preparing and, depending on type, checks the clip length and
 * may start playback for one of three owners. For voice clone and voice preview, a clip shorter
 * than 1000 ms or longer than 300000 ms shows a toast and is discarded. Otherwise its duration is
 * posted to the owner's LiveData before playback optionally starts. The result-view type skips the
 * length check. The viewModel argument is cast according to type, so the two must match or the
 * cast throws ClassCastException.
 */
package app.valnetro.ui

import android.media.MediaPlayer
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.facechat.deepswap.R
import app.tasks.AppHolder
import app.voice.result.JaldaVioResultViewModel
import voicedialog.VoicePreviewDialog

class MediaPreparedListener(private val viewModel: ViewModel, private val play: Boolean, private val type: Int) :
    MediaPlayer.OnPreparedListener {

    /**
     * Secondary constructor for the result screen: it fixes type to TYPE_RESULT_VIEW, so no
     * duration check runs.
     */
    constructor(play: Boolean, resultModel: JaldaVioResultViewModel) : this(resultModel, play, TYPE_RESULT_VIEW)

    companion object {
        const val TYPE_VOICE_CLONE = 0
        const val TYPE_VOICE_PREVIEW = 1
        const val TYPE_RESULT_VIEW = 2
    }

    override fun onPrepared(pmp: MediaPlayer) {
        when (type) {
            TYPE_VOICE_CLONE -> {
                val common: CommonFactory = viewModel as CommonFactory
                val duration = common.player.duration

                // Only clips between 1 second and 5 minutes are accepted
                if (duration < 1000) {
                    Toast.makeText(
                        AppHolder.app, R.string.voice_duration_too_short, Toast.LENGTH_SHORT
                    ).show()
                    // Clearing voiceUri drops the rejected clip before playback is stopped.
                    common.voiceUri.value = null
                    common.stopPlayback(false)
                    return
                }
                if (duration > 300000) {
                    Toast.makeText(
                        AppHolder.app, R.string.voice_duration_too_long, Toast.LENGTH_SHORT
                    ).show()
                    common.voiceUri.value = null
                    common.stopPlayback(false)
                    return
                }
                // postValue hands the value to the main thread, so this works whichever thread the
                // callback runs on. Example: 4200 ms passes both checks and is posted before any
                // start.
                common.duration.postValue(duration)

                if (play) {
                    common.player.start()
                }
            }
            TYPE_VOICE_PREVIEW -> {
                val preview: VoicePreviewDialog = viewModel as VoicePreviewDialog
                val duration = preview.player.duration

                if (duration < 1000) {
                    Toast.makeText(
                        AppHolder.app, R.string.voice_duration_too_short, Toast.LENGTH_SHORT
                    ).show()
                    // The preview path rejects a clip by releasing its player instead of clearing
                    // a URI.
                    preview.release()
                    return
                }
                if (duration > 300000) {
                    Toast.makeText(
                        AppHolder.app, R.string.voice_duration_too_long, Toast.LENGTH_SHORT
                    ).show()
                    preview.release()
                    return
                }
                preview.totalDuration.postValue(duration)

                if (play) {
                    preview.player.start()
                }
            }
            else -> {
                // The result view accepts any clip length and only decides whether to start.
                val resultModel: JaldaVioResultViewModel = viewModel as JaldaVioResultViewModel
                if (play) {
                    resultModel.player.start()
                }
            }
        }
    }
}
