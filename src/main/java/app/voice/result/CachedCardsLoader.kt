/*
 * Fills the result screen's template list from cached home data, posting at most five templates
 * belonging to one card.
 */
package app.voice.result

import analytics.AppContext as GsonUtils
import analytics.PrefsStore
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.google.gson.reflect.TypeToken

class CachedCardsLoader(
    private val viewModel: JaldaVioResultViewModel,
    private val cardId: Int,
) {
    /**
     * 从本地缓存加载推荐模板
     * 读取缓存 → 反序列化 → 过滤当前cardId → 取前5条 → 设置到 templates
     */
    fun load() {
        val cachedJson = PrefsStore.getStringPref("home_cache_data_new", "")
        // A missing or empty cache leaves templates untouched.
        if (!cachedJson.isNullOrEmpty()) {
            val type = object : TypeToken<List<CardModel>>() {}.type
            val cards = GsonUtils.fromJson<List<CardModel>>(cachedJson, type)!!
            val currentCard = cards.filter { it.id == cardId }

            val templates = mutableListOf<TemplateModel>()
            currentCard.forEach { card ->
                templates.addAll(card.list ?: emptyList())
            }

            // The lists of all cards matching cardId are joined, and null lists are skipped; for
            // example, lists of 3 and 4 give 7 templates, cut to the first 5.
            val top5 = templates.take(5)
            viewModel.templates.postValue(top5)
        }
    }
}
