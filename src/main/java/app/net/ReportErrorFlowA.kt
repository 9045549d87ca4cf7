/*
 * Prints the throwable's stack trace, then emits it as a failure Result into the given collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

/**
 * 打印异常并发出失败结果
 */
suspend fun reportErrorFlowA(
    collector: FlowCollector<Any?>,
    throwable: Throwable
) {
    val message = throwable.message
    throwable.printStackTrace()

    collector.emit(Result.failure<Any?>(throwable))
}
