package mywork;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.r0_2;

import pi.j0_2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;

import app.task.TaskHelper;
import app.task.TaskQueryCallable;
import app.tasks.AppHolder;

/**
 * Exposes three live counts of tasks with status 0 or 1, grouped by type.
 */
public final class TaskCountViewModel extends n1_2 {
    public final r0_2 countsLiveData;
    public final int limit;
    public final androidx.lifecycle.i_2 generalTaskCount;
    public final androidx.lifecycle.i_2 specialTaskCount;
    public final androidx.lifecycle.i_2 promoTaskCount;

    public TaskCountViewModel() {
        limit = 10;
        countsLiveData = new r0_2();
        TaskHelper taskDao = AppHolder.getApp().getDatabase().taskDao();
        // Types 6 to 8 are not in this list. For example, a type 9 task with status 1 is counted
        // here, while a type 11 task with status 2 is counted in none of the three.
        String sql = "SELECT COUNT(*) FROM taskmodel WHERE type IN (1, 2, 3, 4, 5, 9, 10) AND (status = 0 OR status = 1)";
        RoomSQLiteQuery query = RoomSQLiteQuery.d(0, sql);
        RoomDatabase taskDatabase = (RoomDatabase) taskDao.primary;
        // Names the table the query reads.
        String[] tableNames = {"taskmodel"};
        // The last argument (1, 2 or 3) differs for each of the three queries.
        TaskQueryCallable queryResult = new TaskQueryCallable(taskDao, query, 1);
        generalTaskCount = g1_2.a(FlowKt.p(
                CoroutinesRoom.a(taskDatabase, false, tableNames, queryResult), g1_2.i(this), SharingStarted.a(), 0));

        taskDao = AppHolder.getApp().getDatabase().taskDao();
        query = RoomSQLiteQuery.d(0, "SELECT COUNT(*) FROM taskmodel WHERE type = 11 AND (status = 0 OR status = 1)");
        taskDatabase = (RoomDatabase) taskDao.primary;
        tableNames = new String[]{"taskmodel"};
        queryResult = new TaskQueryCallable(taskDao, query, 2);
        specialTaskCount = g1_2.a(FlowKt.p(
                CoroutinesRoom.a(taskDatabase, false, tableNames, queryResult), g1_2.i(this), SharingStarted.a(), 0));

        taskDao = AppHolder.getApp().getDatabase().taskDao();
        // Only types 21 and 22 count here.
        sql = "SELECT COUNT(*) FROM taskmodel WHERE (type = 21 OR type = 22) AND (status = 0 OR status = 1)";
        query = RoomSQLiteQuery.d(0, sql);
        taskDatabase = (RoomDatabase) taskDao.primary;
        tableNames = new String[]{"taskmodel"};
        queryResult = new TaskQueryCallable(taskDao, query, 3);
        promoTaskCount = g1_2.a(FlowKt.p(
                CoroutinesRoom.a(taskDatabase, false, tableNames, queryResult), g1_2.i(this), SharingStarted.a(), 0));
    }

    /**
     * Starts TaskFlowCollector with the given task value and this view model; nothing is returned
     * to the caller.
     */
    public final void refreshCounts(int currentTask) {
        TaskFlowCollector collector = new TaskFlowCollector(currentTask, this, null);
        j0_2.s(g1_2.i(this), null, 0, collector, 3);
    }
}
