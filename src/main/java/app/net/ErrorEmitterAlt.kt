/*
 * Logs the throwable's stack trace and hands it to the given collector as Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitterAlt {
    suspend operator fun invoke(actionFlow: FlowCollector<Result<Nothing?>>, err: Throwable) {
        err.message
        err.printStackTrace()
        actionFlow.emit(Result.failure(err))
    }
}
