/*
 * Emits the given list unchanged as one success result per collection.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ItemListEmitter(list: List<*>): Flow<Result<List<*>>> = flow {
    emit(Result.success(list))
}
