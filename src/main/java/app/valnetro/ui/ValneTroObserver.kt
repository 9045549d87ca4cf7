/*
 * Observer for the ValneTroActivity view model, where type selects which LiveData value it
 * renders. Type 0 maps the playback position to waveform progress, 1 swaps the play/pause icon, 2
 * toggles the before and after audio panels, and any other type shows a formatted duration. data
 * is cast by type, so pairing it with the wrong LiveData throws.
 */
package app.valnetro.ui

import android.net.Uri
import android.view.View
import analytics.AppContext
import com.facechat.deepswap.R
import com.fc.app.module.audio.clone.ValneTroActivity

class ValneTroObserver(
    private val activity: ValneTroActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val progress = data as Int
                val totalDuration = activity.getViewModel().duration.value?.toFloat() ?: 1f
                // A missing or zero duration becomes 1, so the percentage stays finite.
                val fixedTotalDuration = if (totalDuration == 0f) 1f else totalDuration
                if (progress > 0) {
                    // Example: position 1500 of a 6000 ms duration gives 25 percent; a position of
                    // 0 leaves the bar unchanged.
                    val progressPercentage = (progress / fixedTotalDuration) * 100
                    activity.binding.waveformSeekBar.setProgress(progressPercentage)
                }
            }
            1 -> {
                val isPlaying = data as Boolean
                activity.binding.btnPlay.setImageResource(
                    if (isPlaying) R.drawable.ic_voice_pause
                    else R.drawable.ic_voice_play
                )
            }
            2 -> {
                val uri = data as Uri?
                activity.binding.clSelectAudioAfter.visibility =
                    if (uri != null) View.VISIBLE
                    else View.GONE
                activity.binding.clSelectAudioBefore.visibility =
                    if (uri == null) View.VISIBLE
                    else View.GONE
                if (uri != null) {
                    // The waveform is sampled only when a URI is present.
                    activity.binding.waveformSeekBar.setSampleFrom(uri)
                }
            }
            else -> {
                val durationMs = data as Int
                activity.binding.tvVoiceTime.text = formatDuration(durationMs)
            }
        }
    }
}
