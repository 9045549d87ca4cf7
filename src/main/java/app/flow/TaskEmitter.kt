/*
 * Emits the given TaskModel once per collection; this code builds no failure Result.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskEmitter(task: TaskModel): Flow<Result<TaskModel>> = flow {
    emit(Result.success(task))
}
