/*
 * Wraps a finished TaskModel in Result.success and emits it into a Result<TaskModel> flow.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<TaskModel>>.emitTaskResult(task: TaskModel) {
    emit(Result.success(task))
}
