package app.coins.ui

import app.dispatch2.ResultCollector
import app.coins.CoinsViewModel
import app.net.coinsDetailsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Loads the coins history page source.page, pageSize records long, and passes each result (a
 * failure too) to source.
 */
internal suspend fun loadRecords(pageSize: Int, source: CoinsViewModel) {
    return flow<Any?> { coinsDetailsFlow(source.page, pageSize) }
        .catch { emit(Result.failure<Any?>(it)) }.collect(ResultCollector(source, 11))
}
