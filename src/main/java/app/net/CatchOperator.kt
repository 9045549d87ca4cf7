/*
 * Turns an integer case index and a caught value into emissions on a flow collector. Indices 0 to
 * 20 print the value's stack trace and run their own logger block on the main dispatcher. They
 * then emit null, so downstream collectors receive a value in place of the error. Any other index
 * treats the value as an array and emits its first element that is not the UNINITIALIZED marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.net

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.withContext
/**
 * For indices 0 to 20, error must be a Throwable; for any other index it must be an Array<Any?>. A
 * mismatched type throws ClassCastException before anything is emitted.
 */
suspend fun FlowCollector<Any?>.catchOperator(caseIndex: Int, error: Any?) {
    when (caseIndex) {
        // Every numbered case takes the same steps in this order. The stack trace is printed on
        // the caller's thread. Then the logger block, built with arguments 2 and null, runs on
        // Dispatchers.Main and its result is discarded. Only after withContext returns to the
        // collector's own context is null emitted, so a block that throws stops the case before
        // any emission.
        0 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, HttpErrorLogger(2, null))
            // Downstream code must accept null here, since it stands in for the failed value.
            emit(null)
        }
        1 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, IoErrorLogger(2, null))
            emit(null)
        }
        2 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, CatchHandler2(2, null))
            emit(null)
        }
        3 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ServerErrorLogger(2, null))
            emit(null)
        }
        4 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, RetryErrorLogger(2, null))
            emit(null)
        }
        5 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ResponseErrorLogger(2, null))
            emit(null)
        }
        6 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, FailedCallLogger(2, null))
            emit(null)
        }
        7 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, FailedResultLogger(2, null))
            emit(null)
        }
        8 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, TimeoutErrorLogger(2, null))
            emit(null)
        }
        9 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, AuthErrorLogger(2, null))
            emit(null)
        }
        10 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, DecodeErrorLogger(2, null))
            emit(null)
        }
        11 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, UnknownErrorLogger(2, null))
            emit(null)
        }
        12 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, NetworkErrorLogger(2, null))
            emit(null)
        }
        13 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ConnectionErrorLogger(2, null))
            emit(null)
        }
        14 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ParseErrorLogger(2, null))
            emit(null)
        }
        15 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, SocketErrorLogger(2, null))
            emit(null)
        }
        16 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, FailedStatusLogger(2, null))
            emit(null)
        }
        17 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, RequestFailureLogger(2, null))
            emit(null)
        }
        18 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ApiErrorLogger(2, null))
            emit(null)
        }
        19 -> {
            (error as Throwable).printStackTrace()
            withContext(Dispatchers.Main, ClientErrorLogger(2, null))
            emit(null)
        }
        20 -> {
            (error as Throwable).printStackTrace()
            // This is the last Throwable case: index 21 and above, and any negative index, fall to
            // the array branch. For example, an array holding UNINITIALIZED then "a" emits "a",
            // and an empty array emits UNINITIALIZED.
            withContext(Dispatchers.Main, CancelErrorLogger(2, null))
            emit(null)
        }
        // Emits the first item that differs from the placeholder, or the placeholder itself.
        else -> emit((error as Array<Any?>).firstOrNull { it != UNINITIALIZED } ?: UNINITIALIZED)
    }
}

/**
 * Runs one of the logger blocks, which are suspend lambdas compiled as plain Function2 classes, on
 * [context].
 */
@Suppress("UNCHECKED_CAST")
private suspend fun withContext(context: CoroutineContext, block: (Any?, Any?) -> Any?) =
    withContext(context, block as suspend CoroutineScope.() -> Any?)
