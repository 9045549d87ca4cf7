/*
 * Coroutine body that closes the captured making activity by calling finish(), unless it is
 * already finishing and destroyed, and then completes with Unit.
 */
package app.dispatch2;

import android.app.Activity;

import com.fc.app.module.make.MakingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MakingFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MakingActivity activity;

    public MakingFinishCoroutine(MakingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps the same activity; the received value is discarded.
        return (Continuation)(new MakingFinishCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MakingFinishCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the activity is touched.
        ResultKt.throwOnFailure($result);
        Activity host = (Activity)this.activity;
        // skipped only when the activity is both finishing and destroyed
        if (host.isFinishing() && host.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // This also runs when the activity is finishing but not yet destroyed, so finish() may be
        // called a second time.
        host.finish();
        return Unit.INSTANCE;
    }
}
