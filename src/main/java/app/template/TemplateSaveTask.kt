/*
 * Suspend function that starts a batch create for a template and routes the result to the view
 * model.
 */
package app.template

import androidx.lifecycle.viewModelScope
import app.repository.RepositoryProvider
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.launch

/**
 * Creates the making task of [template] from the uploaded photo URLs in [list], in the view
 * model's scope (fire and forget, like TemplateSaveCoroutine). The created task goes to
 * handleTask, which follows it; a failed request goes to handleError, which posts null.
 */
internal suspend fun templateSaveCoroutine(template: TemplateModel, list: List<*>, viewModel: TemplateViewModel) {
    // launch returns at once, so this function finishes before the request does, and the work is
    // cancelled together with the view model's scope.
    viewModel.viewModelScope.launch {
        // Each list entry is turned into text with toString, so entries of any type still give a
        // list of strings.
        val urls = list.map { it.toString() }.toMutableList()
        RepositoryProvider.taskRepository().uploadBatch(false, template.id, template.classifyId, urls).collect { result ->
            result.fold({ viewModel.handleTask(it) }, { viewModel.handleError(it) })
        }
    }
}
