/*
 * Emits the given TaskModel unchanged, wrapped in Result.success, once per collection.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskItemEmitter(task: TaskModel): Flow<Result<TaskModel>> = flow {
    emit(Result.success(task))
}
