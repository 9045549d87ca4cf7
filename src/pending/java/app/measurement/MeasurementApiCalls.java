package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import callback.ResultCallback;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import android.adservices.measurement.MeasurementManager;

import modes.SignOutMode;

import org.jetbrains.annotations.NotNull;

import ui.text.TextHelper;

/**
 * Suspend-style wrappers: each wraps its continuation in a cancellable continuation with mode 1
 * and arms cancellation before starting work.
 */
public final class MeasurementApiCalls {
    public Object registerWebTriggerEvent(@NotNull final WebTriggerRequest result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        TextHelper.prepareWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(@NotNull final ApiService result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        TextHelper.prepareDeletion();
        throw null;
    }

    public Object getMeasurementApiStatus2(@NotNull final Continuation<? super Integer> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        // Cancellability is initialised before the callback is created, so an early result can
        // already resume the continuation.
        cancellable.initCancellability();
        ((MeasurementManager) null).getMeasurementApiStatus(new SignOutMode(0), new ResultCallback(cancellable));
        throw null;
    }

    public Object registerTriggerEvent(@NotNull final Uri registerTrigger, @NotNull final Continuation<? super Unit> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        new ResultCallback(cancellable);
        throw null;
    }

    public Object registerWebSourceEvent(@NotNull final BindGoogleRequestBlock result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        TextHelper.prepareWebSource();
        throw null;
    }

    public Object registerSourceEvent(@NotNull final Uri registerSource, final InputEvent inputEvent, @NotNull final Continuation<? super Unit> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        ((MeasurementManager) null).registerSource(registerSource, inputEvent, new SignOutMode(0), new ResultCallback(cancellable));
        throw null;
    }
}
