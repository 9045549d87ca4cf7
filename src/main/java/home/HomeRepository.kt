/*
 * A lazily created singleton, built under a lock on the first getInstance. Its one call passes the
 * page number on to cardListRequest.
 */
package home

import app.net.cardListRequest
import com.fc.app.data.model.CardModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository of the home card list: a page of cards from the server as a Result flow
 * (cardListRequest).
 */
class HomeRepository private constructor() {

    /** Page [page] of the home cards; the request always goes to the server, whatever [force] says. */
    fun loadHomeCards(page: Int, force: Boolean): Flow<Result<List<CardModel>?>> =
        cardListRequest(page)

    companion object {
        // JvmName gives the property's private getter another JVM name, so it does not clash with
        // the public getInstance.
        @get:JvmName("instanceValue")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeRepository() }

        @JvmStatic
        fun getInstance(): HomeRepository = instance
    }
}
