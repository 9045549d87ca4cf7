/*
 * Cold flow that emits the given page once, wrapped as a success, on every collection.
 */
package app.flow

import com.fc.app.data.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PageEmitter(page: PageModel<*>): Flow<Result<PageModel<*>>> = flow {
    emit(Result.success(page))
}
