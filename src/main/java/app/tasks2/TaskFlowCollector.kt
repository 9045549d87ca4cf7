/*
 * Suspend function object that waits on the stored task's database flow for a finished status and
 * then posts that row to the view model.
 */
package app.tasks2

import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Follows a stored task: waits until its row in the task table has ended (status 2 or -1) and posts
 * it to [TaskViewModel.progress]. [continuation] is the shrunk build's lambda slot and is unused.
 */
class TaskFlowCollector(
    private val task: TaskModel,
    private val viewModel: TaskViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = AppHolder.app.getDatabase().taskDao()
        // first suspends until a non-null row with status 2 or -1 arrives and skips rows still in
        // progress; postValue lets the result be posted from a background thread.
        viewModel.progress.postValue(dao.observeTask(task.id).first { it != null && (it.status == 2 || it.status == -1) })
    }
}
