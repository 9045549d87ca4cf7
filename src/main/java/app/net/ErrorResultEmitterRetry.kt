/*
 * Takes the same steps as errorResultEmitter: print the stack trace, then emit Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<Result<T>>.errorResultEmitterRetry(error: Throwable) {
    error.message
    error.printStackTrace()
    emit(Result.failure(error))
}
