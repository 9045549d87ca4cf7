/*
 * Prints the error's stack trace and emits it into the collecting flow as one failure Result.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<Nothing?>>.errorEmitter3(error: Throwable) {
    error.message
    error.printStackTrace()
    val apiResult: Result<Nothing?> = Result.failure(error)
    emit(apiResult)
}
