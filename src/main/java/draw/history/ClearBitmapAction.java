/*
 * Kotlin coroutine body, written as an arity-two SuspendLambda, that calls refresh on its
 * Startable owner once and then completes with Unit. It never suspends, so a single invokeSuspend
 * call runs the whole body.
 */
package draw.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Startable owner;

    public ClearBitmapAction(Startable startable, Continuation continuation) {
        super(2, continuation);
        this.owner = startable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same owner, because the coroutine
        // machinery can start the lambda more than once.
        return new ClearBitmapAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a new instance, and runs its body directly with
        // Unit as the resume value.
        return ((ClearBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed Result, so refresh
        // runs only on success.
        ResultKt.throwOnFailure(obj);
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
