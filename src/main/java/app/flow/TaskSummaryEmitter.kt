/*
 * Emits the given TaskModel once per collection, wrapped as a success; no failure Result is
 * produced.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskSummaryEmitter(task: TaskModel): Flow<Result<TaskModel>> = flow {
    emit(Result.success(task))
}
