/*
 * A coroutine body bound to one BaseBindingActivity that shows a short toast with the upload_fail
 * string on that activity and completes with Unit, without suspending.
 */
package app.imagechooser;

import android.widget.Toast;

import com.facechat.deepswap.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UploadFailureToastAction
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Serves as both the toast context and the source of the string, so the activity stays
     * referenced as long as this object does.
     */
    public final BaseBindingActivity uploader;

    public UploadFailureToastAction(BaseBindingActivity activity, Continuation completion) {
        super(2, completion);
        this.uploader = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the held activity into the new instance; the value argument is ignored.
        return new UploadFailureToastAction(uploader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFailureToastAction) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Duration 0 is Toast.LENGTH_SHORT; makeText needs a thread with a Looper, so the
        // dispatcher this body runs on matters.
        Toast.makeText(uploader, uploader.getString(R.string.upload_fail), 0).show();
        return Unit.INSTANCE;
    }
}
