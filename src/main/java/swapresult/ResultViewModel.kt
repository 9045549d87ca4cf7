/*
 * Reads the cached home cards JSON on an IO coroutine, keeps the templates of one card and posts a
 * random sample to cardList for the result screen to observe.
 */
package swapresult

import analytics.AppContext
import analytics.PrefsStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The face-swap result screen's "more templates" list: other templates of the task's home card,
 * read from the cached home cards.
 */
class ResultViewModel : ViewModel() {

    /**
     * Values are posted from the background coroutine, and observers receive them on the main
     * thread.
     */
    val cardList = MutableLiveData<List<TemplateModel>>()

    /**
     * Posts the templates of the cached card [cardId] other than [tmplId], in random order, at most
     * 20. Without a cache nothing is posted.
     */
    fun getCardRandomly(cardId: Int, tmplId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val cached = PrefsStore.getStringPref("home_cache_data_new", "")
            if (cached.isNullOrEmpty()) return@launch
            val cards: List<CardModel> = AppContext.gson.fromJson(cached, object : TypeToken<List<CardModel>>() {}.type)
            // Example: card 5 holds templates 1, 2 and 3, and tmplId is 2, so 1 and 3 are posted.
            // A null tmplId excludes nothing, and cards that share cardId are merged.
            val templates = cards.filter { it.id == cardId }
                .flatMap { it.list ?: emptyList() }
                .filter { it.id != tmplId }
            cardList.postValue(templates.shuffled().take(20))
        }
    }
}
