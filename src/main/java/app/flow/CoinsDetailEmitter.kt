/*
 * Wraps one CoinsDetail in a cold flow that emits it once, as a success, on each collection.
 */
package app.flow

import com.fc.app.data.model.CoinsDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CoinsDetailEmitter(detail: CoinsDetail): Flow<Result<CoinsDetail>> = flow {
    emit(Result.success(detail))
}
