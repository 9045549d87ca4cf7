package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import callback.ResultCallback;

import continuation.Continuation2;

import coroutine.CancellableContinuation;

import intrinsics.Startable;

import kotlin.Unit;

import measurement.MeasurementManager;

import modes.SignOutMode;

import org.jetbrains.annotations.NotNull;

import ui.text.TextHelper;

/**
 * Suspend-style wrappers: each wraps its continuation in a cancellable continuation with mode 1
 * and arms cancellation before starting work.
 */
public final class MeasurementApiCalls {
    public Object registerWebTriggerEvent(@NotNull final WebTriggerRequest result, @NotNull final Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, Startable.intercepted(continuation)).initCancellability();
        TextHelper.prepareWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(@NotNull final ApiService result, @NotNull final Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, Startable.intercepted(continuation)).initCancellability();
        TextHelper.prepareDeletion();
        throw null;
    }

    public Object getMeasurementApiStatus2(@NotNull final Continuation2<? super Integer> continuation) {
        final CancellableContinuation cancellable = new CancellableContinuation(1, Startable.intercepted(continuation));
        // Cancellability is initialised before the callback is created, so an early result can
        // already resume the continuation.
        cancellable.initCancellability();
        ((MeasurementManager) null).getMeasurementApiStatus(new SignOutMode(0), new ResultCallback(cancellable));
        throw null;
    }

    public Object registerTriggerEvent(@NotNull final Uri registerTrigger, @NotNull final Continuation2<? super Unit> continuation) {
        final CancellableContinuation cancellable = new CancellableContinuation(1, Startable.intercepted(continuation));
        cancellable.initCancellability();
        new ResultCallback(cancellable);
        throw null;
    }

    public Object registerWebSourceEvent(@NotNull final BindGoogleRequestBlock result, @NotNull final Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, Startable.intercepted(continuation)).initCancellability();
        TextHelper.prepareWebSource();
        throw null;
    }

    public Object registerSourceEvent(@NotNull final Uri registerSource, final InputEvent inputEvent, @NotNull final Continuation2<? super Unit> continuation) {
        final CancellableContinuation cancellable = new CancellableContinuation(1, Startable.intercepted(continuation));
        cancellable.initCancellability();
        ((MeasurementManager) null).registerSource(registerSource, inputEvent, new SignOutMode(0), new ResultCallback(cancellable));
        throw null;
    }
}
