/*
 * Emits the given list once per collection as a successful Result.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskListEmitter(list: List<*>): Flow<Result<List<*>>> = flow {
    emit(Result.success(list))
}
