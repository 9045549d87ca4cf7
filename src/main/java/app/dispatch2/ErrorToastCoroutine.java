/*
 * Coroutine body that shows the message of a captured ApiException as a short toast on the
 * application context, then completes with Unit.
 */
package app.dispatch2;

import android.content.Context;
import android.widget.Toast;

import analytics.ApiException;

import app.tasks.AppHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;

    public ErrorToastCoroutine(Throwable error, Continuation completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ErrorToastCoroutine(this.error, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the first
        // argument is ignored.
        return ((ErrorToastCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no toast is shown in that case.
        ResultKt.throwOnFailure($result);
        // The captured error must be an ApiException; any other Throwable makes this cast throw
        // ClassCastException.
        ApiException ex = (ApiException)this.error;
        Context context = (Context)AppHolder.getApp();
        CharSequence message = (CharSequence)ex.getErrorMsg();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
        return Unit.INSTANCE;
    }
}
