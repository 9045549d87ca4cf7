/*
 * Prints the error's stack trace, then emits it to the collector as Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<Result<T>>.errorResultEmitter(error: Throwable) {
    error.message
    error.printStackTrace()
    emit(Result.failure(error))
}
