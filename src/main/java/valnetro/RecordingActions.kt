/*
 * startRecording sets up a MediaRecorder that writes to the view model's recordedFile, marks
 * recording as active and launches the elapsed-time timer. DialogAction undoes a recording: it
 * pauses playback, resets the player, deletes the file and zeroes the view model's state so that
 * the record panel comes back.
 */
package valnetro

import android.media.MediaRecorder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts recording the voice sample into recordedFile (AAC) and the timer that posts the elapsed
 * time. Called once the record-audio permission is granted.
 */
fun ValneTroViewModel.startRecording() {
    @Suppress("DEPRECATION")
    val mediaRecorder = MediaRecorder()
    // MediaRecorder needs this order of setup: source, format, encoder and output file, then
    // prepare and start. Calling them out of order throws IllegalStateException.
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    mediaRecorder.setOutputFile(recordedFile.absolutePath)
    mediaRecorder.prepare()
    mediaRecorder.start()
    recorder = mediaRecorder
    recordStartTime = System.currentTimeMillis()
    recordingState.value = true
    // Any earlier timer is cancelled, so only one timer posts the elapsed time.
    recordTimer?.cancel(null)
    recordTimer = viewModelScope.launch { RecordingTimerCoroutine(this@startRecording) }
}

/**
 * Tagged actions of ValneTroDialog. Kind 11 (the delete confirmation) stops playback, deletes the
 * recorded sample and shows the record panel again.
 */
class DialogAction(private val dialog: ValneTroDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = dialog.viewModel
        viewModel.pausePlayback()
        viewModel.player.reset()
        viewModel.isPaused = false
        viewModel.recordedFile.delete()
        viewModel.recordDuration.value = 0L
        viewModel.playbackProgress.value = 0
        viewModel.recordingStopped.value = false
    }
}
