package app.tasks2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.TaskRepository
import app.template2.TemplateViewModel2
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The loads behind [TaskViewModel]: each runs in the view model's scope on IO and posts what the
 * repository answers to the matching live data.
 */
object TaskLoads {

    @JvmStatic
    fun loadTemplate(viewModel: TaskViewModel, templateId: String, cardId: String) {
        if (viewModel.cache.containsKey(templateId)) {
            viewModel.taskLiveData.postValue(viewModel.cache[templateId] as TemplateModel?)
            return
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TaskRepository.instance.loadTemplateCard(templateId, cardId, false).collect {
                viewModel.cache[templateId] = it
                viewModel.taskLiveData.postValue(it as TemplateModel?)
            }
        }
    }

    @JvmStatic
    fun loadTask(viewModel: TaskViewModel, taskId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TaskRepository.instance.queryTaskResult(taskId, false).collect {
                viewModel.taskModelLiveData.postValue(it as TaskModel?)
            }
        }
    }

    @JvmStatic
    fun loadTemplates(viewModel: TaskViewModel, classifyId: Int) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TaskRepository.instance.loadCategoryTemplates(classifyId, 1, false).collect {
                viewModel.templateList.postValue(it?.list ?: emptyList())
            }
        }
    }
}

/** Same access check as [TemplateViewModel2.requireTemplateAccess], under the result screen's names. */
fun TaskViewModel.requireTemplateAccess(activity: Context, template: TemplateModel, type: Int, consumeCoins: () -> Unit) =
    TemplateViewModel2.requireTemplateAccess(activity, template, type, consumeCoins)
