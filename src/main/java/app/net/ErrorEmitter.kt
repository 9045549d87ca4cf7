/*
 * Prints the error's stack trace, then emits it to the collector as a failed Result.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter {
    suspend operator fun invoke(actionFlow: FlowCollector<Result<Nothing?>>, err: Throwable) {
        err.message
        err.printStackTrace()
        actionFlow.emit(Result.failure(err))
    }
}
