/*
 * A coroutine body that shows a toast saying a download failed, with the text from the app's
 * download_failed string and the context from AppHolder.getContext().
 */
package app.tasks;

import android.widget.Toast;

import com.fc.app.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public DownloadFailureHandler(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy bound to the new completion, carrying only the app.
        return (Continuation) (new DownloadFailureHandler(this.app, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadFailureHandler) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any toast is shown; Toast.show needs a thread with a
        // Looper, so this body must run on one.
        ResultKt.throwOnFailure(result);
        Toast.makeText(AppHolder.getContext(), this.app.getString(com.facechat.deepswap.R.string.download_failed), 0).show();
        return Unit.INSTANCE;
    }
}
