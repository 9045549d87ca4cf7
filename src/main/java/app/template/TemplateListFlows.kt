/*
 * Small flow builders that wrap face-list fetches and attach a shared error handler to a source
 * flow.
 */
package app.template

import app.net.FaceListInAiVideoFlow
import app.net.catchOperator
import app.net.faceListInAiVideoFlow2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The list sources of [TemplateViewModel]: cold flows that run one face-list fetch for each
 * collector, and the catch step that hands a failure to catch case [caseIndex] of catchOperator
 * (print it, log it on Main, emit null).
 */
fun templateListFlow(fetch: FaceListInAiVideoFlow): Flow<Any?> = flow { fetch(this) }

/**
 * Unlike templateListFlow, the fetch here is given no reference to the collector.
 */
fun templateListFlow2(): Flow<Any?> = flow { faceListInAiVideoFlow2() }

/**
 * catch only sees failures upstream of it, so exceptions thrown by the collector itself are not
 * handled here.
 */
fun catchWith(source: Flow<Any?>, caseIndex: Int): Flow<Any?> = source.catch { catchOperator(caseIndex, it) }
