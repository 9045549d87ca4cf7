/*
 * A stateless coroutine body that calls MiscUtils.dismissLoadingDialog and completes with whatever
 * that call returns instead of Unit. create needs only the completion, and invoke runs a fresh
 * instance immediately with Unit as the input.
 */
package app.imagechooser;

import java.lang.ref.WeakReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util6.MiscUtils;
import app.dialog2.UploadingDialog;

public final class CacheFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheFetchJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheFetchJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheFetchJob) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the dialog call, so dismissal does not happen
        // then.
        ResultKt.throwOnFailure(result);
        WeakReference dialogRef = UploadingDialog.instance;
        // The incoming result is overwritten here; it was needed only for the failure check above.
        result = MiscUtils.dismissLoadingDialog();
        // Returns that value (already a Result) rather than Unit, so the awaiting caller receives
        // it.
        return result;
    }
}
