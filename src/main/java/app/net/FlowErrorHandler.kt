/*
 * Prints an upstream error's stack trace, then emits it wrapped in Result.failure.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

/**
 * 捕获上游异常并统一处理
 */
suspend fun FlowCollector<Result<Any>>.FlowErrorHandler(error: Throwable) {
    error.message
    error.printStackTrace()

    val result = Result.failure<Any>(error)

    emit(result)
}
