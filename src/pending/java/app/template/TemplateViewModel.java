package app.template;

import androidx.lifecycle.g1_2;

import app.dispatch2.UploadViewModel;

import app.net.AppRequests;
import app.net.CatchOperator;
import app.net.FaceListFlow2;
import app.net.FaceListInAiVideoFlow;
import app.net.FaceListInAiVideoFlow2;

import wrapper.FlowWrapper;

import flow.DispatcherProvider;
import kotlinx.coroutines.flow.FlowKt;
import flow.FlowHolder;

/**
 * Holds three shared flows for templates, faces and photo lists, plus the current selection and
 * filters. Selection starts in SELECT mode.
 */
public final class TemplateViewModel extends UploadViewModel {
    public final androidx.lifecycle.i_2 templatesFlow;
    public final androidx.lifecycle.i_2 faceFlow;
    public final androidx.lifecycle.i_2 photoListFlow;
    public SelectionMode selectMode;
    public String templateId;
    public String faceId;
    public String photoPath;
    public String languageFilter;

    public TemplateViewModel() {
        AppRequests appRequests = AppRequests.INSTANCE;
        FaceListInAiVideoFlow aiVideoFlow = new FaceListInAiVideoFlow(2, null);
        FlowWrapper flowWrapper = new FlowWrapper(aiVideoFlow, 2);
        CatchOperator catchFlow = new CatchOperator(3, 4, null);
        // Each source is wrapped with its own catch operator (codes 4, 5 and 6) and shared in the
        // view model's scope, so collectors share one upstream that ends with the view model.
        this.templatesFlow = g1_2.a(FlowKt.shareIn(new FlowHolder(flowWrapper, catchFlow, 3), g1_2.i(this), DispatcherProvider.getDispatcher(), 0));
        FaceListFlow2 faceFlow = new FaceListFlow2(2, null);
        FlowWrapper flowWrapper2 = new FlowWrapper(faceFlow, 2);
        CatchOperator catchFlow2 = new CatchOperator(3, 5, null);
        this.faceFlow = g1_2.a(FlowKt.shareIn(new FlowHolder(flowWrapper2, catchFlow2, 3), g1_2.i(this), DispatcherProvider.getDispatcher(), 0));
        FaceListInAiVideoFlow2 aiVideoFlow2 = new FaceListInAiVideoFlow2(2, null);
        FlowWrapper flowWrapper3 = new FlowWrapper(aiVideoFlow2, 2);
        CatchOperator catchFlow3 = new CatchOperator(3, 6, null);
        this.photoListFlow = g1_2.a(FlowKt.shareIn(new FlowHolder(flowWrapper3, catchFlow3, 3), g1_2.i(this), DispatcherProvider.getDispatcher(), 0));
        // Initial mode; the String filters begin as null until set.
        this.selectMode = SelectionMode.SELECT;
    }
}
