/*
 * Fills the view model's template list from the cached home JSON in PrefsStore, keeping the
 * entries of cards whose id equals categoryId. A missing or empty cache leaves the list untouched,
 * and a card with a null list adds nothing.
 */
package app.audio

import analytics.AppContext
import analytics.PrefsStore
import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

class CachedTemplateLoader(private val viewModel: AudioItemViewModel, private val categoryId: Int) {
    fun load() {
        PrefsStore.getString("home_cache_data_new", "")?.takeIf { it.isNotEmpty() }?.let { json ->
            val typeOfT = object : TypeToken<List<CardModel>>() {}.type
            val newHomeData: List<CardModel> = AppContext.fromJson(json, typeOfT)
            viewModel.templateList.setValue(newHomeData.filter { it.id == categoryId }.flatMap { it.list ?: emptyList() })
        }
    }
}
