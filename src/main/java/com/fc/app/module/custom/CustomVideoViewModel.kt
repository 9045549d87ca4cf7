/*
 * Loads prompt data for the custom video screen into LiveData that the activity observes. loadPage
 * posts a successful page of templates to pageData, loadPrompts posts the surprise prompt list to
 * promptData, and hasInput starts at false. A result that is not a success posts nothing, so
 * observers keep the last value they saw.
 */
package com.fc.app.module.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch2.UploadViewModel
import app.net.promptListFlow
import app.net.promptTemplateFlow
import com.fc.app.data.model.PageModel
import com.fc.app.data.model.PromptModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State of [CustomVideoActivity]: the paged prompt templates (`/iap/prompt/template/list`), the
 * prompt list behind the "surprise me" buttons (`/iap/prompt/list`) and whether a prompt is typed.
 */
class CustomVideoViewModel : UploadViewModel() {

    val pageData = MutableLiveData<PageModel<PromptModel>?>()
    val promptData = MutableLiveData<List<PromptModel>?>()
    val hasInput = MutableLiveData(false)

    /** Loads one page of prompt templates; a failed load posts nothing. */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(page: Int) {
        // Launched in viewModelScope, so a load still running when the screen's view model is
        // cleared is cancelled and posts nothing.
        viewModelScope.launch {
            // Any exception thrown while collecting is swallowed here, so a failed page leaves
            // pageData unchanged.
            runCatching {
                flow { promptTemplateFlow(page, PAGE_SIZE) }.collect { result ->
                    (result as Result<*>).getOrNull()?.let { pageData.value = it as PageModel<PromptModel> }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadPrompts() {
        viewModelScope.launch {
            promptListFlow().collect { result ->
                result.getOrNull()?.let { promptData.value = it as List<PromptModel> }
            }
        }
    }

    companion object {
        /**
         * Every page request asks for 20 templates.
         */
        const val PAGE_SIZE = 20
    }
}
