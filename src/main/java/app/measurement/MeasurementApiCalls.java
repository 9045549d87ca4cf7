/*
 * Adapts the callback-based Android MeasurementManager to Kotlin's suspend calling style. The
 * status, trigger and source calls wrap the caller's continuation in a cancellable continuation.
 * Each hands the manager an OutcomeReceiver built from that continuation and returns the
 * continuation's result. All three share the single manager given to the constructor.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.*;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import android.adservices.measurement.MeasurementManager;

import org.jetbrains.annotations.NotNull;

/* library internal: MeasurementManager's private request converters
import ui.text.TextHelper;
*/

public final class MeasurementApiCalls {
    private final MeasurementManager mMeasurementManager;

    public MeasurementApiCalls(@NotNull final MeasurementManager mMeasurementManager) {
        this.mMeasurementManager = mMeasurementManager;
    }

    public Object registerWebTriggerEvent(@NotNull final WebTriggerRegistrationRequest result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        /* library internal (private converter); no app code reaches this
        TextHelper.prepareWebTrigger();
        */
        throw null;
    }

    public Object deleteRegistrations(@NotNull final DeletionRequest result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        /* library internal (private converter); no app code reaches this
        TextHelper.prepareDeletion();
        */
        throw null;
    }

    public Object getMeasurementApiStatus2(@NotNull final Continuation<? super Integer> continuation) {
        // Resume mode 1 makes the continuation cancellable. initCancellability runs before the
        // continuation is handed to the manager.
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Runnable::run as the executor runs the receiver's callback directly on the thread where
        // the manager delivers it. The receiver resumes the continuation with the status, or with
        // the error as an exception.
        mMeasurementManager.getMeasurementApiStatus(Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(cancellable));
        // Returns COROUTINE_SUSPENDED if the manager has not answered yet, and the caller is
        // resumed later through the receiver. If the answer already came, the value or exception
        // comes back directly.
        return cancellable.getResult();
    }

    public Object registerTriggerEvent(@NotNull final Uri registerTrigger, @NotNull final Continuation<? super Unit> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Uses the same direct executor and receiver bridge as getMeasurementApiStatus2.
        // Completion resumes the caller, and failure resumes it with the error.
        mMeasurementManager.registerTrigger(registerTrigger, Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(cancellable));
        return cancellable.getResult();
    }

    public Object registerWebSourceEvent(@NotNull final WebSourceRegistrationRequest result, @NotNull final Continuation<? super Unit> continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        /* library internal (private converter); no app code reaches this
        TextHelper.prepareWebSource();
        */
        throw null;
    }

    public Object registerSourceEvent(@NotNull final Uri registerSource, final InputEvent inputEvent, @NotNull final Continuation<? super Unit> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // inputEvent has no @NotNull and is handed through unchanged, together with the source
        // URI.
        mMeasurementManager.registerSource(registerSource, inputEvent, Runnable::run, OutcomeReceiverKt.asOutcomeReceiver(cancellable));
        return cancellable.getResult();
    }
}
