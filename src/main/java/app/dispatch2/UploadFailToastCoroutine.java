/*
 * Coroutine body that shows the upload_fail string resource as a short toast on the application
 * context, then completes with Unit.
 */
package app.dispatch2;

import android.content.Context;
import android.widget.Toast;

import app.tasks.AppHolder;

import com.facechat.deepswap.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadFailToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity here, while create always passes 2.
     */
    public UploadFailToastCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new UploadFailToastCoroutine(2, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadFailToastCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any toast is shown.
        ResultKt.throwOnFailure($result);
        Context context = (Context)AppHolder.getApp();
        // Duration 0 is Toast.LENGTH_SHORT; the text is looked up from resources when this line
        // runs.
        Toast.makeText(context, R.string.upload_fail, 0).show();
        return Unit.INSTANCE;
    }
}
