/*
 * A coroutine body that writes one captured TaskModel to the task table unless the stored row with
 * the same id has status 2. It reads the row with getTaskById, then calls insertTask on a freshly
 * fetched DAO, and completes with Unit.
 */
package mywork;

import com.fc.app.data.entity.TaskModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.task.TaskHelper;
import app.tasks.AppHolder;

public final class TaskSaveIfNotDoneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel task;

    public TaskSaveIfNotDoneJob(TaskModel task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskSaveIfNotDoneJob(task, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskSaveIfNotDoneJob) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before any database access.
        ResultKt.throwOnFailure(result);
        TaskHelper taskDao = AppHolder.getApp().getDatabase().taskDao();
        // The DAO calls return directly, so they block whatever thread the coroutine runs on.
        TaskModel existing = taskDao.getTaskById(task.getId());
        // Save only when no stored copy exists or the stored one is not in status 2
        if (existing == null || existing.getStatus() != 2) {
            TaskHelper dao = AppHolder.getApp().getDatabase().taskDao();
            TaskModel model = task;
            // Example: a stored status of 1 leads here with the captured model; a stored status of
            // 2 skips the write, and the job still completes with Unit.
            dao.insertTask(model);
        }
        return Unit.INSTANCE;
    }
}
