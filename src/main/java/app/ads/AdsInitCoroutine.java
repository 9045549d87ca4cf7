/*
 * Coroutine body that starts the Google Mobile Ads SDK with a stored Context. invoke builds a
 * fresh instance through create, which keeps the same context, and then runs invokeSuspend
 * directly. That body calls MobileAds.initialize once and returns Unit without suspending.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdsInitCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // suspending.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new AdsInitCoroutine(this.context, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AdsInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        InitializationListener listener = new InitializationListener();
        // The SDK reports completion to the listener instead of this body awaiting it, so
        // returning Unit here does not mean initialization has finished.
        MobileAds.initialize(this.context, listener);
        return Unit.INSTANCE;
    }
}
