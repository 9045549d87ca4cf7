/*
 * View model that exposes three LiveData streams built from template and face flows. It also holds
 * a selection mode and four String selections that screens set and read. The constructor turns
 * each source Flow into LiveData the same way: it wraps the flow with catchWith, shares it eagerly
 * in viewModelScope, then converts it with asLiveData. Status updates come from the inherited
 * getResultLiveData.
 */
package app.template;

import androidx.lifecycle.FlowLiveDataConversions;

import app.dispatch2.UploadViewModel;

import app.net.AppRequests;
import androidx.lifecycle.ViewModelKt;
import app.net.FaceListFlow2Kt;
import app.net.FaceListInAiVideoFlow;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.FlowKt;

public final class TemplateViewModel extends UploadViewModel {
    public final androidx.lifecycle.LiveData<Object> templatesFlow;
    public final androidx.lifecycle.LiveData<Object> faceFlow;
    public final androidx.lifecycle.LiveData<Object> photoListFlow;
    public SelectionMode selectMode;
    public String templateId;
    public String faceId;
    public String photoPath;
    public String languageFilter;

    public TemplateViewModel() {
        AppRequests appRequests = AppRequests.INSTANCE;
        FaceListInAiVideoFlow aiVideoFlow = new FaceListInAiVideoFlow();
        Flow<Object> flowWrapper = TemplateListFlowsKt.templateListFlow(aiVideoFlow);
        // Each of the three flows passes its own int to catchWith: 4, 5 or 6.
        int catchFlow = 4;
        // Sharing Eagerly starts collection as soon as the view model exists and stops when
        // viewModelScope is cancelled. Replay 0 keeps no value, so items emitted before the
        // LiveData gains an observer never reach it.
        this.templatesFlow = FlowLiveDataConversions.asLiveData(FlowKt.shareIn(TemplateListFlowsKt.catchWith(flowWrapper, catchFlow), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0));
        Flow<Object> faceFlow = FaceListFlow2Kt.faceListFlow2();
        Flow<Object> flowWrapper2 = faceFlow;
        int catchFlow2 = 5;
        this.faceFlow = FlowLiveDataConversions.asLiveData(FlowKt.shareIn(TemplateListFlowsKt.catchWith(flowWrapper2, catchFlow2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0));
        Flow<Object> aiVideoFlow2 = TemplateListFlowsKt.templateListFlow2();
        Flow<Object> flowWrapper3 = aiVideoFlow2;
        int catchFlow3 = 6;
        this.photoListFlow = FlowLiveDataConversions.asLiveData(FlowKt.shareIn(TemplateListFlowsKt.catchWith(flowWrapper3, catchFlow3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0));
        // selectMode starts as SELECT, and the four String fields stay null until a setter runs.
        this.selectMode = SelectionMode.SELECT;
    }

    // The names the photo choose screen uses. Its four photo slots (left, center, right and the
    // single photo) are kept in the four String fields in declaration order.
    public SelectionMode getSelectionMode() { return selectMode; }
    public void setSelectionMode(SelectionMode mode) { selectMode = mode; }
    /**
     * The accessor names differ from the fields: category is templateId, region is faceId,
     * language is languageFilter and keyword is photoPath.
     */
    public String getCategory() { return templateId; }
    public void setCategory(String path) { templateId = path; }
    public String getRegion() { return faceId; }
    public void setRegion(String path) { faceId = path; }
    public String getLanguage() { return languageFilter; }
    public void setLanguage(String path) { languageFilter = path; }
    public String getKeyword() { return photoPath; }
    public void setKeyword(String path) { photoPath = path; }
    /**
     * In the same way, templates maps to templatesFlow, favorites to faceFlow and recent to
     * photoListFlow.
     */
    public androidx.lifecycle.LiveData<Object> getTemplatesGetFlow() { return templatesFlow; }
    public androidx.lifecycle.LiveData<Object> getFavoritesFlow() { return faceFlow; }
    public androidx.lifecycle.LiveData<Object> getRecentFlow() { return photoListFlow; }
    /** Task updates of the making step: the task model, or null on failure. */
    public androidx.lifecycle.MutableLiveData<Object> getStatusFlow() { return getResultLiveData(); }
}
