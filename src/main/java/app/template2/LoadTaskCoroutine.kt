package app.template2

import kotlinx.coroutines.flow.catch
import app.net.catchOperator
import app.net.TaskStatusFlow

// Collects the status flow of a task into the view model's task result
suspend fun loadTaskCoroutine(taskId: String, viewModel: TemplateViewModel2) {
    val taskStatusFlow = TaskStatusFlow(taskId)
    val constraints: kotlinx.coroutines.flow.Flow<Any?> = taskStatusFlow
    val catchingFlow: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit = { catchOperator(16, it) }
    val holder = constraints.catch(catchingFlow)
    // Suspends until the flow completes, posting each value to taskResult as a TaskModel.
    holder.collect(LiveDataForwarder(viewModel.taskResult, 0))
}
