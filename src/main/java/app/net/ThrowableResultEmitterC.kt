/*
 * Prints the stack trace of a throwable and emits it to the collector as a failed Result value.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

object ThrowableResultEmitterC {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Result<Map<String, Any>?>>,
        throwable: Throwable
    ) {
        throwable.message
        throwable.printStackTrace()
        flowCollector.emit(Result.failure(throwable))
    }
}
