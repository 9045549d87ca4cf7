/*
 * A coroutine body that replaces the app's pending task list with a given list; it has no
 * suspension point and finishes in one step.
 */
package app.tasks;

import com.fc.app.App;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReplaceTasksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;
    public final List tasks;

    public ReplaceTasksJob(App app, List tasks, Continuation completion) {
        super(2, completion);
        this.app = app;
        this.tasks = tasks;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same app and tasks references, and nothing is copied out of the list
        // here.
        return (Continuation) (new ReplaceTasksJob(this.app, this.tasks, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReplaceTasksJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        App app = this.app;
        // Clearing first makes this a replace rather than an append: pending [a, b] with tasks [c]
        // ends as [c].
        app.pendingList.clear();
        // The coroutine's result is addAll's boolean, false when tasks is empty and the pending
        // list is left empty.
        return app.pendingList.addAll((Collection) this.tasks);
    }
}
