/*
 * Prints the throwable's stack trace and emits it as a failed Result.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any?>>.errorResultHandler(error: Throwable) {
    error.message
    error.printStackTrace()

    emit(Result.failure(error))
}
