/*
 * Coroutine body that picks one of the face view model's LiveData lists by type and attaches an
 * observer to it for the given lifecycle owner. The observer wraps a FaceListCallback built from
 * the model, the type, the caller's callback and the flag 1, so changes to the list reach the
 * callback. It completes with Unit right after registering and does not wait for any data.
 */
package app.dispatch2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObserveEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final LifecycleOwner lifecycleOwner;
    public final FaceViewModel viewModel;
    public final Integer type;

    public ObserveEditorCoroutine(FaceViewModel viewModel, Integer type, LifecycleOwner lifecycleOwner, Function1 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.type = type;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ObserveEditorCoroutine(this.viewModel, this.type, this.lifecycleOwner, this.callback, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ObserveEditorCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any observer is registered.
        ResultKt.throwOnFailure($result);
        Integer faceType = this.type;
        FaceViewModel model = this.viewModel;
        LiveData faces;
        // type 5 observes the custom list, everything else the full list
        if (faceType != null) {
            int typeValue = faceType.intValue();
            if (typeValue == 5) {
                faces = this.viewModel.customFaces;
            } else {
                faces = this.viewModel.allFaces;
            }
        } else {
            faces = this.viewModel.allFaces;
        }

        // The trailing 1 sets this callback apart from the one ObserveLoaderCoroutine builds,
        // which passes 0.
        FaceListCallback listCallback = new FaceListCallback(model, faceType, this.callback, 1);
        // Each run adds another observer; LiveData delivers only while the owner is at least
        // started and removes the observer when the owner is destroyed.
        faces.observe(this.lifecycleOwner, new CallbackObserver((Function1) listCallback));
        return Unit.INSTANCE;
    }
}
