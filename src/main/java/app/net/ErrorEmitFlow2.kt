/*
 * Same body as errorEmitFlow: prints the stack trace, then emits Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.errorEmitFlow2(ex: Throwable) {
    val msg = ex.message
    ex.printStackTrace()
    emit(Result.failure<Any?>(ex))
}
