package app.tasks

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
