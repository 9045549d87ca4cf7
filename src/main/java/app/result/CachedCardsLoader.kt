/*
 * Restores the card list for one card from a JSON cache in preferences. Templates are gathered
 * from every matching card and optionally narrowed to one funcType, then capped at 20 before being
 * posted to the view model.
 */
package app.result

import analytics.AppContext
import analytics.PrefsStore
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.google.gson.reflect.TypeToken
import swapresult.ResultViewModel

/**
 * 缓存数据加载器
 * 负责从本地缓存加载卡片数据
 */
class CachedCardsLoader(
    private val viewModel: ResultViewModel,
    private val cardId: Int,
    private val funcType: Int?
) {
    suspend fun load() {
        val cached = PrefsStore.getStringPref("home_cache_data_new", "")
        // When the cache is null or empty, the card list keeps its current value.
        if (!cached.isNullOrEmpty()) {
            // Gson throws on malformed JSON, and the exception propagates out of load.
            val cards: List<CardModel> = AppContext.gson.fromJson(
                cached,
                object : TypeToken<List<CardModel>>() {}.type
            )
            cards.filter { it.id == cardId }.let { filteredCards ->
                val templates = ArrayList<TemplateModel>().apply {
                    // A card whose list is null adds nothing.
                    filteredCards.forEach { addAll(it.list ?: emptyList()) }
                }
                // 指定了 funcType 时只取该类型的模板，没有则不更新
                val filteredTemplates = if (funcType != null) {
                    // For example, with funcType 2 and templates typed 1, 2, 2, this yields the
                    // two type-2 templates in their original order.
                    templates.groupBy { it.funcType }[funcType]
                } else {
                    templates
                }
                // postValue can be called from a background thread, unlike setValue. Only the
                // first 20 templates are kept.
                filteredTemplates?.take(20)?.let { viewModel.cardList.postValue(it) }
            }
        }
    }
}
