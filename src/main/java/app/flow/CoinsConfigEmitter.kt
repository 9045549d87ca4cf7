/*
 * Wraps one CoinsConfig in a cold flow that emits it once, as a success, on each collection.
 */
package app.flow

import com.fc.app.data.model.CoinsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CoinsConfigEmitter(config: CoinsConfig): Flow<Result<CoinsConfig>> = flow {
    emit(Result.success(config))
}
