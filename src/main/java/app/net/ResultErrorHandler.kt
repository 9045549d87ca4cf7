/*
 * Prints the error's stack trace, then emits it downstream as Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Any?>>.resultErrorHandler(error: Throwable) {
    error.message
    error.printStackTrace()

    emit(Result.failure(error))
}
