/*
 * Holds one voice list page's data and its preview player. Results come back through LiveData that
 * the page observes.
 */
package app.audio

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.launch

/**
 * One voice list page (AudioListFragment): its templates and the player that previews them. A
 * category's templates come from the cached home cards; "mine" loads the user's own voices.
 */
class AudioItemViewModel : ViewModel() {

    /**
     * One player per page's view model. After onCleared releases it, it can no longer be used.
     */
    val mediaPlayer = MediaPlayer()

    /** The url last handed to the player. */
    var playingUrl: String? = null

    /** Error messages to show. */
    val eventData = MutableLiveData<String>()

    /** Templates to append to the list. */
    val templateList = MutableLiveData<List<TemplateModel>>()

    /** The whole list, replacing what is shown. */
    val stateData = MutableLiveData<List<TemplateModel>>()

    // The names the result collector of the "mine" load writes to.
    val items get() = stateData
    /**
     * Aliases that let the collector write to the same LiveData the page observes.
     */
    val error get() = eventData

    fun getMineList() {
        // Runs in viewModelScope, so the load is cancelled when the page's view model is cleared.
        viewModelScope.launch { AudioPlayCollector(this@AudioItemViewModel).start() }
    }

    fun getTemplateList(classifyId: Int) {
        // The cached load is started outside viewModelScope.
        CachedTemplateLoader(this, classifyId).load()
    }

    fun loadMine() = getMineList()

    fun loadByClassify(classifyId: Int) = getTemplateList(classifyId)

    override fun onCleared() {
        super.onCleared()
        // Called after the superclass cleanup, so the player is released last.
        mediaPlayer.release()
    }
}
