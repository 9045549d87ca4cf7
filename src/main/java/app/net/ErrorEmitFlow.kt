/*
 * Prints the throwable's stack trace, then emits it to the collector as Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.errorEmitFlow(ex: Throwable) {
    val msg = ex.message
    ex.printStackTrace()
    emit(Result.failure<Any?>(ex))
}
