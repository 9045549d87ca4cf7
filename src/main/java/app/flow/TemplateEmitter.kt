/*
 * Wraps one TemplateModel in a cold flow that emits it as a success per collection.
 */
package app.flow

import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TemplateEmitter(template: TemplateModel): Flow<Result<TemplateModel>> = flow {
    emit(Result.success(template))
}
