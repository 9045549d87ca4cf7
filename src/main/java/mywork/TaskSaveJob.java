/*
 * A coroutine body that passes one captured TaskModel to the task DAO's insertTask without
 * checking the stored row, then completes with Unit; unlike TaskSaveIfNotDoneJob, every run
 * writes.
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

public final class TaskSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel task;

    public TaskSaveJob(TaskModel task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The same task object goes into each new instance, so every created body writes that
        // object.
        return new TaskSaveJob(task, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskSaveJob) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        TaskHelper taskDao = AppHolder.getApp().getDatabase().taskDao();
        TaskModel model = task;
        // Runs directly on the coroutine's thread and passes the object itself, so its fields as
        // they stand when the body runs are what gets written.
        taskDao.insertTask(model);
        return Unit.INSTANCE;
    }
}
