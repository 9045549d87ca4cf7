/*
 * Holds the voice-clone screen's LiveData and one MediaPlayer that its listeners share through
 * this view model. The init block collects the record-text flow for the view model's lifetime.
 * stopPlayback resets the player and prepares the chosen clip with MediaPreparedListener and
 * MediaCompletionListener attached. pause and onCleared stop pollJob, and onCleared also frees the
 * player. The alias getters expose the same objects under the names the listeners and screen use.
 */
package valnetro

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.voiceRecordTextFlow
import app.valnetro.ui.MediaPreparedListener
import dispatch.MediaCompletionListener
import com.fc.app.data.model.RecordTextModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the voice-clone screen (ValneTroActivity): the text the server suggests reading aloud,
 * the chosen audio clip, and the player that previews it with its duration, position and the job
 * that polls the position.
 */
class CommonFactory(application: Application) : AndroidViewModel(application) {

    /** The suggested record text; null when logged out or refused. */
    val recordText = MutableLiveData<RecordTextModel?>()

    /** The chosen clip; null while none is chosen. */
    val voiceUri = MutableLiveData<Uri?>()

    /** Length of the accepted clip in ms. */
    val duration = MutableLiveData<Int>()

    /** Playback position in ms. */
    val position = MutableLiveData<Int>()

    /** True while the clip plays. */
    val isLoading = MutableLiveData(false)

    /**
     * The player is created once with the view model and reused for each clip through reset. It is
     * released only in onCleared, after which any call on it throws.
     */
    val player = MediaPlayer()

    /** Set by a pause or a completed play; the next play prepares the clip again. */
    var resumeFlag = false
    var pollJob: Job? = null

    val selectedAudio get() = voiceUri
    val triangleStart get() = duration
    val triangleAnimator get() = position
    val countStart get() = isLoading

    /** MediaCompletionListener's names: a completed play resets the player, so the next play prepares it. */
    val mediaPlayer get() = player
    val playingState get() = isLoading
    /**
     * Delegates to resumeFlag, so both names read and write one field.
     */
    var playbackCompleted by this::resumeFlag

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            voiceRecordTextFlow().collect { recordText.value = it as RecordTextModel? }
        }
    }

    /**
     * Loads the chosen clip into the player (MediaPreparedListener checks its length); with [play]
     * it starts once prepared. Without a clip it only resets the player.
     */
    fun stopPlayback(play: Boolean) {
        // The polling job is cancelled before the reset so that it does not keep running against
        // the reset player.
        pollJob?.cancel()
        pollJob = null
        player.reset()
        position.value = 0
        val uri = voiceUri.value
        if (uri == null) {
            isLoading.value = false
            return
        }
        player.setDataSource(getApplication(), uri)
        player.setOnPreparedListener(MediaPreparedListener(this, play, MediaPreparedListener.TYPE_VOICE_CLONE))
        player.setOnCompletionListener(MediaCompletionListener(this, 2))
        // prepareAsync returns at once; MediaPreparedListener decides, from the play flag, whether
        // playback starts.
        player.prepareAsync()
        isLoading.value = play
    }

    /** Pauses the playback, if playing, and stops the position polling. */
    fun pause() {
        pollJob?.cancel()
        pollJob = null
        // isPlaying throws IllegalStateException when the player is not initialized or has been
        // released; such a failure counts as not playing.
        if (runCatching { player.isPlaying }.getOrDefault(false)) {
            player.pause()
            resumeFlag = true
        }
        isLoading.value = false
    }

    fun togglePlayback() = pause()

    override fun onCleared() {
        super.onCleared()
        pollJob?.cancel()
        player.release()
    }
}
