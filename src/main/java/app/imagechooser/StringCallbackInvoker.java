/*
 * Turns a one-argument callback and a fixed string into a coroutine body that passes the string to
 * the callback once and completes with Unit. Both are captured at construction and copied into
 * each instance that create builds, so every run calls the same callback with the same argument.
 */
package app.imagechooser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StringCallbackInvoker
        extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String argument;

    public StringCallbackInvoker(Function1 callback, String argument, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StringCallbackInvoker(callback, argument, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StringCallbackInvoker) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown first, so the callback is not called in that case.
        ResultKt.throwOnFailure(result);
        // Whatever the callback returns is discarded; an exception it throws propagates out of
        // invokeSuspend.
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
