/*
 * Coroutine body that saves a task to the app database and then starts following it in the view
 * model's scope. invoke builds a fresh instance through create on each call and then runs
 * invokeSuspend. invokeSuspend inserts the task through the task DAO and launches a
 * TaskFlowCollector for the same task and view model.
 */
package app.tasks2;

import androidx.lifecycle.ViewModelKt;

import com.fc.app.data.entity.TaskModel;

import app.task.TaskHelper;

import app.tasks.AppHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TaskSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskModel task;

    public final TaskViewModel viewModel;

    public TaskSaveCoroutine(TaskModel taskModel, TaskViewModel taskViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.task = taskModel;
        this.viewModel = taskViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskSaveCoroutine(this.task, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation. The first is only cast to a scope and is not
        // stored.
        return ((TaskSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start. The body has no suspension points, so it runs
        // straight through.
        ResultKt.throwOnFailure(obj);

        final TaskHelper taskHelper = AppHolder.getApp().getDatabase().taskDao();
        final TaskModel task = this.task;
        // The insert runs on the dispatcher this coroutine was started on, and it finishes before
        // the collector is launched.
        taskHelper.insertTask(task);

        final TaskViewModel viewModel = this.viewModel;
        // Default context and start.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskFlowCollector(task, viewModel, null));

        return Unit.INSTANCE;
    }
}
