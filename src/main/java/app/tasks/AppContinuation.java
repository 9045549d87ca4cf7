/*
 * Holds the suspended state of App.processTask between resumptions, with the app, tasks and step
 * label kept in its fields.
 */
package app.tasks;

import com.fc.app.App;
import com.fc.app.data.entity.TaskModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppContinuation extends ContinuationImpl {
    public Object result;
    public final App app;
    public TaskModel task;
    public int label;
    public App localApp;
    public TaskModel previousTask;

    public AppContinuation(App app, Continuation continuation) {
        super((Continuation) continuation);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering processTask with this object, keeping the
        // step in the lower bits.
        this.label |= -2147483648;
        return App.processTask(this.app, null, (Continuation) this);
    }
}
