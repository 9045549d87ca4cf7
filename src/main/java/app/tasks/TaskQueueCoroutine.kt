package app.tasks

import kotlinx.coroutines.launch
import com.fc.app.data.entity.TaskModel
import com.fc.app.App
import kotlinx.coroutines.delay

// Processes queued tasks until the queue is found empty
suspend fun taskQueue(app: App) {
    while (true) {
        val task = app.taskQueue.poll()
        if (task != null) {
            App.processTask(app, task)
        }
        delay(2000L)
        // The two-second delay runs even on the empty poll, so the coroutine ends two seconds
        // after finding nothing.
        if (task == null) return
    }
}

/**
 * Hands an unfinished task to the app's task worker, which polls it and updates its record; a task
 * already running or queued is not added twice, and the worker starts when it was idle.
 */
fun followTask(app: App, task: TaskModel) {
    if (task.id in app.runningTaskIds || app.taskQueue.any { it.id == task.id }) return
    val wasEmpty = app.taskQueue.isEmpty()
    app.taskQueue.add(task)
    if (wasEmpty) app.scope.launch { taskQueue(app) }
}
