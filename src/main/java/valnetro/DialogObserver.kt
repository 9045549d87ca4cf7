/*
 * Turns each value emitted by the view model into updates on the sheet's views. The index tells
 * which LiveData the value came from, and so how it must be cast. The dialog registers one
 * instance per LiveData, so an index paired with the wrong source fails its cast.
 */
package valnetro

import analytics.AppContext
import android.view.View
import com.facechat.deepswap.R

class DialogObserver(
    private val dialog: ValneTroDialog,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val currentProgress = p1 as Int

                val duration = dialog.viewModel.timeSeconds.value?.toFloat() ?: 1f
                // The total comes from timeSeconds and falls back to 1 when it is null or zero, so
                // the division is always defined. For example, a progress of 1500 over a total of
                // 3000 gives 50.
                val newDuration = if (duration != 0f) duration else 1f

                if (currentProgress > 0) {
                    dialog.binding.waveformSeekBar.setProgress(currentProgress / newDuration * 100)
                }
            }
            1 -> {
                val duration = p1 as Long

                if (dialog.viewModel.recordingState.value == true) {
                    // While recording, the label shows the elapsed whole seconds (2750 gives 2).
                    // Otherwise it shows the start label.
                    dialog.binding.startRecordText.setText(dialog.getString(R.string.end_recording_s, (duration / 1000L).toString()))
                } else {
                    dialog.binding.startRecordText.setText(R.string.start_recording)
                }
            }
            2 -> {
                dialog.binding.playButton.setImageResource(
                    if (p1 as Boolean == true) R.drawable.ic_voice_pause else R.drawable.ic_voice_play
                )
            }
            3 -> {
                dialog.binding.recordButton.setImageResource(
                    if (p1 as Boolean == true) R.drawable.ic_record_end else R.drawable.ic_record_start
                )
            }
            4 -> {
                val isStopped = p1 as Boolean

                dialog.binding.clRecordAfter.visibility = if (isStopped == true) View.VISIBLE else View.GONE
                dialog.binding.clRecordBefore.visibility = if (!isStopped) View.VISIBLE else View.GONE

                // Only when recording has stopped is the waveform drawn from the recorded file and
                // playback prepared with false.
                if (isStopped) {
                    dialog.binding.waveformSeekBar.setSampleFrom(dialog.viewModel.recordedFile)
                    dialog.viewModel.preparePlayback(false)
                }
            }
            else -> {
                dialog.binding.voiceTimeText.setText(AppContext.formatDuration((p1 as Int).toLong()))
            }
        }
    }
}
