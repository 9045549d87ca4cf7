/*
 * Prints the throwable's stack trace, then emits it as a failed Result.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Result<T>>.errorEmitter2(throwable: Throwable) {
    throwable.message
    throwable.printStackTrace()
    emit(Result.failure(throwable))
}
