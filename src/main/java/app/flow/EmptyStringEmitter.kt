/*
 * Emits a single successful empty string each time the flow is collected.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun EmptyStringEmitter(): Flow<Result<String>> = flow {
    emit(Result.success(""))
}
