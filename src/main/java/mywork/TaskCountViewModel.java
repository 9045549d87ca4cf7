/*
 * Holds three live counts of taskmodel rows and a hook for refreshing another set of counts. Each
 * count is built the same way: a COUNT(*) query with no bind arguments, a TaskQueryCallable tagged
 * 1, 2 or 3, a Room flow over the taskmodel table, stateIn on the view-model scope starting
 * eagerly at 0, then LiveData. refreshCounts launches TaskFlowCollectorKt.taskFlowCollector in the
 * same scope and hands it this view model.
 */
package mywork;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;

import app.task.TaskHelper;
import app.task.TaskQueryCallable;
import app.tasks.AppHolder;

public final class TaskCountViewModel extends ViewModel {
    /**
     * Created empty here; the constructor never posts a value to it.
     */
    public final MutableLiveData countsLiveData;
    /**
     * Fixed at 10 by the constructor.
     */
    public final int limit;
    /** The My works tab (0 video, 1 photo, 2 audio) whose tasks the list asks for; TaskFragment sets it. */
    public int tabType;
    public final LiveData generalTaskCount;
    public final LiveData specialTaskCount;
    public final LiveData promoTaskCount;

    public TaskCountViewModel() {
        limit = 10;
        countsLiveData = new MutableLiveData();
        TaskHelper taskDao = AppHolder.getApp().getDatabase().taskDao();
        // Rows count only when status is 0 or 1; the three queries share this status filter and
        // differ only in the type condition.
        String sql = "SELECT COUNT(*) FROM taskmodel WHERE type IN (1, 2, 3, 4, 5, 9, 10) AND (status = 0 OR status = 1)";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        RoomDatabase taskDatabase = (RoomDatabase) taskDao.primary;
        // Listing the table makes Room re-run the query whenever taskmodel is invalidated, which
        // keeps the count current.
        String[] tableNames = {"taskmodel"};
        TaskQueryCallable queryResult = new TaskQueryCallable(taskDao, query, 1);
        // Eager start begins the query at construction; observers see 0L until the first result
        // arrives, and collection ends when the view-model scope is cancelled.
        generalTaskCount = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(
                CoroutinesRoom.createFlow(taskDatabase, false, tableNames, queryResult), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0L));

        // Each block fetches the DAO again and reuses the same locals, so the three flows share
        // only the database.
        taskDao = AppHolder.getApp().getDatabase().taskDao();
        query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM taskmodel WHERE type = 11 AND (status = 0 OR status = 1)", 0);
        taskDatabase = (RoomDatabase) taskDao.primary;
        tableNames = new String[]{"taskmodel"};
        queryResult = new TaskQueryCallable(taskDao, query, 2);
        specialTaskCount = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(
                CoroutinesRoom.createFlow(taskDatabase, false, tableNames, queryResult), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0L));

        taskDao = AppHolder.getApp().getDatabase().taskDao();
        sql = "SELECT COUNT(*) FROM taskmodel WHERE (type = 21 OR type = 22) AND (status = 0 OR status = 1)";
        query = RoomSQLiteQuery.acquire(sql, 0);
        taskDatabase = (RoomDatabase) taskDao.primary;
        tableNames = new String[]{"taskmodel"};
        queryResult = new TaskQueryCallable(taskDao, query, 3);
        promoTaskCount = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(
                CoroutinesRoom.createFlow(taskDatabase, false, tableNames, queryResult), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0L));
    }

    public final void refreshCounts(int currentTask) {
        // Every call launches a separate coroutine and keeps no handle to it, so earlier runs are
        // neither cancelled nor merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TaskFlowCollectorKt.taskFlowCollector(currentTask, this, continuation));
    }
}
