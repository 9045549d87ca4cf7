/*
 * Coroutine body that triggers a DataSource load and then passes a list, captured at construction,
 * to a ListCallback. invoke builds a fresh instance through create, which keeps the same callback
 * and list, and runs invokeSuspend at once. The body returns Unit without suspending.
 */
package app.template;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import refs.WeakRefHolder;

import datasource.DataSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;

    public ListCallbackCoroutine(ListCallback callback, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.items = list;
    }

    @Override // suspending.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // The callback is stored as a Function1 and cast back to ListCallback here. The cast holds
        // because the only constructor accepts a ListCallback.
        ListCallback listCallback = (ListCallback) this.callback;
        List list = this.items;
        return new ListCallbackCoroutine(listCallback, list, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ListCallbackCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeakReference reference = WeakRefHolder.reference;
        DataSource.load();
        // The callback runs after load returns, on the thread running this body, and receives the
        // list captured at construction.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
