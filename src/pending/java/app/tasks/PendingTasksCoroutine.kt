package app.tasks

import app.dao.DaoCallable
import app.dispatch2.SyncEmitter
import com.fc.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun pendingTasks(app: App, scope: CoroutineScope) {
    // Waits three seconds before opening the database.
    delay(3000L)
    val taskDao = app.database.refreshDrawing()
    val query = androidx.room.RoomSQLiteQuery.d(0, "SELECT * FROM taskmodel WHERE status = 0 OR status = 1")
    val tableNames = arrayOf("taskmodel")
    val flow = androidx.room.CoroutinesRoom.a(taskDao.db, false, tableNames, DaoCallable(taskDao, query, 0))
    // The flow re-emits whenever taskmodel changes, so this collect keeps running until the scope
    // is cancelled.
    flow.collect(SyncEmitter(app, scope, 9))
}
