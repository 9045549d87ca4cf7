/*
 * Coroutine body with the same shape as ClearBitmapAction: an arity-two SuspendLambda that calls
 * refresh on its Startable owner once and completes with Unit, without suspending.
 */
package draw.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Startable owner;

    public ReleaseBitmapAction(Startable startable, Continuation continuation) {
        super(2, continuation);
        this.owner = startable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same owner for every start of the coroutine.
        return new ReleaseBitmapAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // After casting its arguments, creates a fresh instance and runs its body immediately,
        // passing Unit as the resume value.
        return ((ReleaseBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if resumed with a failed Result, so refresh is skipped on
        // failure.
        ResultKt.throwOnFailure(obj);
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
