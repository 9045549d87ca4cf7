/*
 * Loads the voice tab's card list on an IO coroutine. Each successful Result is cached as JSON
 * under the given key and posted to templateList, and each failure posts its message to
 * errorEvent.
 */
package viewmodel

import analytics.AppContext
import analytics.PrefsStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.cardListRequest
import com.fc.app.data.model.CardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Card list of the voice screen (ValneTroFragment): each card becomes a tab of templates. A
 * loaded list is cached under the caller's key; a failure posts its message to [errorEvent].
 */
class VoiceViewModel : ViewModel() {

    val templateList = MutableLiveData<List<CardModel>?>()

    val errorEvent = MutableLiveData<String>()

    /** Loads the cards of tab [tabId] (2 for voice) and caches them under [cacheKey]. */
    fun loadTemplates(tabId: Int, cacheKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch turns a thrown flow error into a failed Result, so it takes the same error
            // path as a returned failure.
            cardListRequest(tabId)
                .catch { emit(Result.failure(it)) }
                .collect { result ->
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        // Null cards are cached as JSON null and posted as null.
                        val cards = result.getOrNull()
                        // A failed cache write still lets the list update.
                        try {
                            PrefsStore.putString(cacheKey, AppContext.gson.toJson(cards))
                        } catch (ignored: Throwable) {
                        }
                        templateList.postValue(cards)
                    } else {
                        // Falls back to toString when the exception has no message, so errorEvent
                        // always gets a non-null string.
                        errorEvent.postValue(error.message ?: error.toString())
                    }
                }
        }
    }
}
