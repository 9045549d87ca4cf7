/*
 * Waits 3 seconds, then observes the tasks with status 0 or 1 through a Room flow. Each result is
 * passed to a SyncEmitter. Room re-runs the query whenever taskmodel changes, so collection keeps
 * going until the scope is cancelled.
 */
package app.tasks

import app.task.TaskQueryCallable as DaoCallable
import app.dispatch2.SyncEmitter
import com.fc.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun pendingTasks(app: App, scope: CoroutineScope) {
    delay(3000L)
    val taskDao = app.getDatabase().taskDao()
    val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM taskmodel WHERE status = 0 OR status = 1", 0)
    // These table names decide which table changes make the flow emit again.
    val tableNames = arrayOf("taskmodel")
    val flow = androidx.room.CoroutinesRoom.createFlow(app.getDatabase(), false, tableNames, DaoCallable(taskDao, query, 0))
    flow.collect(SyncEmitter(app, scope, 9))
}

/**
 * The start-up block App launches on its scope: polling of unfinished tasks via [pendingTasks].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PendingTasksCoroutine(app: App, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { pendingTasks(app, this) }
