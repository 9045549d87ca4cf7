package app.tasks

import com.fc.app.App
import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.CoroutineScope

/** The block that ReplaceTasksJob runs (app.pendingList becomes tasks), for withContext callers. */
fun TaskListUpdate(app: App, tasks: List<TaskModel>): suspend CoroutineScope.() -> Any? =
    { ReplaceTasksJob(app, tasks, null).invokeSuspend(Unit) }
