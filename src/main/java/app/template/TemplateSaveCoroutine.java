/*
 * Coroutine body that hands one TemplateModel, its list and a TemplateViewModel to
 * TemplateSaveTaskKt.templateSaveCoroutine. invoke makes a fresh copy through create and runs
 * invokeSuspend directly. The three captured values carry into every copy, and the scope argument
 * is dropped.
 */
package app.template;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.fc.app.data.model.TemplateModel;

/**
 * Launches the save (templateSaveCoroutine) for one template and its list in the view model's scope, so the
 * save can outlive this coroutine but not the view model.
 */
public final class TemplateSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateModel item;
    public final List items;
    public final TemplateViewModel viewModel;

    public TemplateSaveCoroutine(TemplateModel templateModel, List list, TemplateViewModel templateViewModel, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.items = list;
        this.viewModel = templateViewModel;
        this.item = templateModel;
    }

    @Override // suspending.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        TemplateViewModel templateViewModel = this.viewModel;
        return new TemplateSaveCoroutine(this.item, this.items, templateViewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((TemplateSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any save work starts.
        ResultKt.throwOnFailure(result);
        Objects.toString(this.items);
        TemplateViewModel templateViewModel = this.viewModel;
        // The item, list and view model go to the save function in the order they were captured,
        // and this instance goes last as the continuation.
        TemplateSaveTaskKt.templateSaveCoroutine(this.item, this.items, templateViewModel, this);
        return Unit.INSTANCE;
    }
}
