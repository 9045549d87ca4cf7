/*
 * A stateless coroutine body that calls MiscUtils.showTransparentDialog once and completes with
 * Unit without ever suspending; invoke builds a fresh instance and runs it at once with Unit as
 * input.
 */
package app.imagechooser;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util6.MiscUtils;
import app.dialog2.UploadingDialog;

public final class CacheClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheClearJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // No captured values exist, so a new instance needs only the completion; the value
        // argument is ignored.
        return new CacheClearJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheClearJob) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, so the dialog call is skipped in that case.
        ResultKt.throwOnFailure(result);
        WeakReference dialogRef = UploadingDialog.instance;
        MiscUtils.showTransparentDialog();
        return Unit.INSTANCE;
    }
}
