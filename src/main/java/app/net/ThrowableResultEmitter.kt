/*
 * Logs a throwable's stack trace and emits it as a failed Result, so collectors receive the error
 * as a value.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

object ThrowableResultEmitter {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Result<Map<String, Any>?>>,
        throwable: Throwable
    ) {
        throwable.message
        throwable.printStackTrace()
        flowCollector.emit(Result.failure(throwable))
    }
}
