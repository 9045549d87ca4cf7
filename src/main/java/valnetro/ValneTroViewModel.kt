/*
 * Keeps the voice-sample dialog's LiveData, the recorder with its timer job and start time, and a
 * MediaPlayer for playback. preparePlayback loads recordedFile synchronously, publishes its
 * duration and installs a completion listener. pausePlayback cancels playbackPoll and pauses.
 * onCleared cancels both jobs and releases the recorder and the player.
 */
package valnetro

import android.app.Application
import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import java.io.File

/**
 * State of the voice-sample dialog (ValneTroDialog): the recorder with its elapsed time, the
 * recorded file and the player that plays it back.
 */
class ValneTroViewModel(application: Application) : AndroidViewModel(application) {

    /** True while recording. */
    val recordingState = MutableLiveData(false)

    /** Set to true when a recording has been stopped, so the playback panel is shown. */
    val recordingStopped = MutableLiveData(false)

    /** Length of the recorded sample in ms (the player's duration). */
    val timeSeconds = MutableLiveData<Int>()

    /** Playback position in ms. */
    val playbackProgress = MutableLiveData<Int>()

    /** Elapsed recording time in ms. */
    val recordDuration = MutableLiveData<Long>()

    /** True while the sample plays. */
    val playingState = MutableLiveData(false)

    var recorder: MediaRecorder? = null
    var recordTimer: Job? = null
    var recordStartTime: Long = 0L
    /**
     * Every recording and playback uses this one fixed path in the cache directory.
     */
    val recordedFile: File = File(application.cacheDir, "valnetro_record.aac")

    val player = MediaPlayer()
    var isPaused = false
    var playbackPoll: Job? = null

    /** Loads the recorded file into the player; with [play] it starts playing at once. */
    fun preparePlayback(play: Boolean) {
        player.reset()
        player.setDataSource(recordedFile.absolutePath)
        // The synchronous prepare blocks the calling thread until the file is read, and it throws
        // if the file is missing or unreadable.
        player.prepare()
        timeSeconds.value = player.duration
        player.setOnCompletionListener {
            // postValue works from whatever thread delivers the callback. Progress is set to the
            // full length, so the bar ends full.
            playingState.postValue(false)
            playbackProgress.postValue(player.duration)
        }
        if (play) {
            player.start()
            playingState.value = true
        }
    }

    /** Pauses the playback, if playing, and stops the progress polling. */
    fun pausePlayback() {
        playbackPoll?.cancel(null)
        playbackPoll = null
        if (player.isPlaying) {
            player.pause()
            isPaused = true
        }
        playingState.value = false
    }

    override fun onCleared() {
        super.onCleared()
        recordTimer?.cancel(null)
        playbackPoll?.cancel(null)
        // The release is wrapped so that a recorder in a failed state cannot stop the rest of the
        // cleanup.
        runCatching { recorder?.release() }
        recorder = null
        player.release()
    }
}
