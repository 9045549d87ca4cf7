/*
 * Flow collector that stores each successful card list as JSON under "home_cache_data_new" and
 * asks Glide to preload images into its cache. It loads the first non-empty cover of each of the
 * first five cards, plus the cover of the first five entries of each of those cards. A failed
 * result stores nothing and leaves the earlier cache in place.
 */
package analytics

import com.fc.app.data.model.CardModel
import app.tasks.AppHolder
import kotlin.Result

object HomeCachePreloader : kotlinx.coroutines.flow.FlowCollector<Result<List<CardModel>?>> {
    override suspend fun emit(value: Result<List<CardModel>?>) {
        val error = value.exceptionOrNull()
        if (error == null) {
            val list = value.getOrNull()
            val json = AppContext.gson.toJson(list)
            PrefsStore.putStringPref("home_cache_data_new", json)
            list?.forEachIndexed { cardIndex, card ->
                if (cardIndex < 5) {
                    val coverRequest = com.bumptech.glide.Glide.with(AppHolder.app)
                        .load(card.coverUrlList?.firstOrNull { it.isNotEmpty() } ?: "")
                    coverRequest.preload()
                    card.list?.forEachIndexed { index, match ->
                        if (index < 5) {
                            val matchRequest = com.bumptech.glide.Glide.with(AppHolder.app)
                                .load(match.coverUrl)
                            matchRequest.preload()
                        }
                    }
                }

            }

        } else {
            error.toString()
        }
    }

}
