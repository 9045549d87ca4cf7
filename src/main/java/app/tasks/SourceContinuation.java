/*
 * Keeps the suspended state of SyncEmitter.addNewTasks, meaning its emitter, collected list and
 * step label, and resumes that call with itself.
 */
package app.tasks;

import app.dispatch2.SyncEmitter;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public SyncEmitter emitter;
    public ArrayList collected;
    public int label;
    public Object result;
    public final SyncEmitter source;

    public SourceContinuation(SyncEmitter flowCollector, Continuation continuation) {
        super((Continuation) continuation);
        this.source = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, while the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.source.addNewTasks(null, (Continuation) this);
    }
}
