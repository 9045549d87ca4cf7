/*
 * Coroutine body whose run does no work and completes with Unit.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity here, while create always passes 2.
     */
    public RequestFailedCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new RequestFailedCoroutine(2, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestFailedCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // There is no throwOnFailure call here, so a failure result passed in is not rethrown; the
        // body just returns Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        /* inlined Mintegral SDK internals; no app file constructs this block, unreachable here
        com.mbridge.msdk.d.c_2.q(0, $result, "Request Failed");
        */
        return Unit.INSTANCE;
    }
}
