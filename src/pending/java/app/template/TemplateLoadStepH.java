/*
 * Coroutine body that runs one DataSource load and returns the value wrapped in a kotlin.Result.
 * invoke makes a fresh instance through create and calls invokeSuspend directly. The body never
 * returns the suspended marker, so it finishes within that call.
 */
package app.template;

import java.lang.ref.WeakReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import refs.WeakRefHolder;

import datasource.DataSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TemplateLoadStepH extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override // suspending.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped. Nothing is captured, so a new instance needs only the
        // completion and arity 2.
        return new TemplateLoadStepH(2, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((TemplateLoadStepH) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeakReference reference = WeakRefHolder.reference;
        // The loaded value is boxed unchanged below, and any exception from load propagates
        // uncaught.
        Object dataSource = DataSource.load();
        return new Result(dataSource);
    }

    public TemplateLoadStepH(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
