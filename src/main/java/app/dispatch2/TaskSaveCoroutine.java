/*
 * Coroutine body that inserts its captured TaskModel through the app database's task DAO and
 * completes with Unit.
 */
package app.dispatch2;

import app.tasks.AppHolder;

import com.fc.app.data.entity.TaskModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TaskSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel task;

    public TaskSaveCoroutine(TaskModel task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy writes the same TaskModel; the received value is discarded.
        return (Continuation)(new TaskSaveCoroutine(this.task, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TaskSaveCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown first, so nothing is written in that case.
        ResultKt.throwOnFailure($result);
        // The insert runs on whatever thread the coroutine was dispatched to, and an exception
        // from the DAO is not caught here.
        AppHolder.getApp().getDatabase().taskDao().insertTask(this.task);
        return Unit.INSTANCE;
    }
}
