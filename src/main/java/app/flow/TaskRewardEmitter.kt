/*
 * Emits the given TaskModel unchanged, wrapped in Result.success, each time it is collected.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskRewardEmitter(task: TaskModel): Flow<Result<TaskModel>> = flow {
    emit(Result.success(task))
}
