/*
 * Keeps one MediaPlayer for the voice preview, the clip length and a playing flag as LiveData, and
 * a completion flag. release resets the player for reuse, and onCleared frees it for good.
 */
package voicedialog

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the voice preview dialog: the player of the previewed clip and the clip's length once
 * prepared (MediaPreparedListener checks the length and publishes it).
 */
class VoicePreviewDialog : ViewModel() {

    val player = MediaPlayer()

    /** Length of the accepted clip in ms. */
    val totalDuration = MutableLiveData<Int>()

    /** What MediaCompletionListener sets when the clip has played to its end. */
    val mediaPlayer get() = player
    var playbackCompleted = false
    val playingState = MutableLiveData(false)

    /** Drops the loaded clip, leaving the player idle. */
    fun release() {
        // This resets rather than releases, because the same player is reused for the next clip
        // until onCleared.
        player.reset()
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}
