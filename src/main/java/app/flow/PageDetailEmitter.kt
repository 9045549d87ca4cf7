/*
 * Wraps the given page in a flow that emits one successful Result per collection.
 */
package app.flow

import com.fc.app.data.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PageDetailEmitter(page: PageModel<*>): Flow<Result<PageModel<*>>> = flow {
    emit(Result.success(page))
}
