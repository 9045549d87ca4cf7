/*
 * Owns one MediaPlayer for its whole life and releases it in onCleared. prepare resets the player,
 * points it at audioUrl and prepares it asynchronously. The prepared listener is told whether to
 * start, and the completion listener works through the mediaPlayer and playbackCompleted aliases.
 * getVoiceListRandom hands the card id to CachedCardsLoader, which fills templates.
 */
package app.voice.result

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.valnetro.ui.MediaPreparedListener
import dispatch.MediaCompletionListener
import com.fc.app.data.model.TemplateModel

/**
 * State of the voice result screen (JaldaVioResultActivity): the player of the dubbed audio with
 * its playing state, and the recommended templates of the task's card.
 */
class JaldaVioResultViewModel : ViewModel() {

    val player = MediaPlayer()

    /** True while the result audio plays. */
    val playingState = MutableLiveData(false)

    /** Up to five templates of the task's card, read from the home cache. */
    val templates = MutableLiveData<List<TemplateModel>>()

    /** The result audio; set before the first prepare. */
    var audioUrl: String? = null

    /** True until the audio has been loaded into the player. */
    var needsPrepare = true

    /** MediaCompletionListener's names for [player] and [needsPrepare]: a completed play resets the player. */
    val mediaPlayer get() = player
    /**
     * Delegates to needsPrepare, so writing playbackCompleted writes needsPrepare and reading it
     * reads needsPrepare.
     */
    var playbackCompleted by this::needsPrepare

    /** Loads the result audio into the player; with [isPlay] it starts once prepared. */
    fun prepare(isPlay: Boolean) {
        // reset returns the player to its idle state. setDataSource is only allowed from idle, so
        // without it a second prepare on a used player would throw IllegalStateException.
        player.reset()
        player.setDataSource(audioUrl)
        player.setOnPreparedListener(MediaPreparedListener(isPlay, this))
        player.setOnCompletionListener(MediaCompletionListener(this, 4))
        player.prepareAsync()
    }

    fun prepareAudio(isPlay: Boolean) = prepare(isPlay)

    /** Posts the recommended templates of card [cardId] from the cached home data. */
    fun getVoiceListRandom(cardId: Int, templateId: Int?) {
        CachedCardsLoader(this, cardId).load()
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}
