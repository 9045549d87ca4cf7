/*
 * Cold flow emitting the given TaskModel once as a success; no failure Result is produced.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskProgressEmitter(task: TaskModel): Flow<Result<TaskModel>> = flow {
    emit(Result.success(task))
}
