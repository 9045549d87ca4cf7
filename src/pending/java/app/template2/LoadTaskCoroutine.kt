package app.template2

import app.constraints.WorkConstraintFlow
import app.net.CatchOperator
import app.net.TaskStatusFlow

// Collects the status flow of a task into the view model's task result
suspend fun loadTaskCoroutine(taskId: String, viewModel: TemplateViewModel2) {
    val taskStatusFlow = TaskStatusFlow(taskId, null)
    val constraints = WorkConstraintFlow(taskStatusFlow, 2)
    val catchingFlow = CatchOperator(3, 16, null)
    val holder = si.r_2(constraints, catchingFlow, 3)
    // Suspends until the flow completes, posting each value to taskResult as a TaskModel.
    holder.collect(LiveDataForwarder(viewModel.taskResult, 0))
}
