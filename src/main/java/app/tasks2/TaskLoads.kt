/*
 * Loads for the task screens: each one launches an IO coroutine in the view model's scope,
 * collects a repository or network flow and posts the outcome with postValue, which works from
 * that thread. loadTemplate keeps a per-id cache. startClone runs two uploads, the create call, a
 * database insert and TaskFlowCollector in that order.
 */
package app.tasks2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.TaskRepository
import app.template2.TemplateViewModel2
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.SubscriptionManager
import android.net.Uri
import app.net.ValneTroFlow
import app.net.uploadImageFlow
import app.tasks.AppHolder
import app.tasks.followTask
import com.fc.app.data.model.CardModel
import app.net.TaskStatusFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import java.io.File

/**
 * The loads behind [TaskViewModel]: each runs in the view model's scope on IO and posts what the
 * repository answers to the matching live data.
 */
object TaskLoads {

    @JvmStatic
    fun loadTemplate(viewModel: TaskViewModel, templateId: String, cardId: String) {
        // A cached template is posted at once with no request. Entries are added only after a
        // successful load, so an id that failed is fetched again on the next call.
        if (viewModel.cache.containsKey(templateId)) {
            viewModel.taskLiveData.postValue(viewModel.cache[templateId] as TemplateModel?)
            return
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TaskRepository.instance.loadTemplateCard(templateId, cardId, false).collect {
                // A failure (offline, or the server's error) posts nothing and is not cached: the
                // screens' observers take a template (TemplatePreviewActivity.updateTemplateInfoUI).
                val template = (it as Result<*>).getOrNull() as TemplateModel? ?: return@collect
                // The cache key is templateId alone, so a later call with the same template and a
                // different cardId gets this cached template.
                viewModel.cache[templateId] = template
                viewModel.taskLiveData.postValue(template)
            }
        }
    }

    @JvmStatic
    fun loadTask(viewModel: TaskViewModel, taskId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // GET /iap/task/{id}, as loadTaskCoroutine reads it (queryTaskResult is the delete).
            // Offline or refused, it emits null: nothing is posted, the screen keeps its task.
            TaskStatusFlow(taskId).catch { }.collect {
                if (it != null) viewModel.taskModelLiveData.postValue(it)
            }
        }
    }

    @JvmStatic
    fun loadTemplates(viewModel: TaskViewModel, classifyId: Int) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A category's templates are its card's, in the home card list (as ClassifyVideoListActivity shows them).
            TaskRepository.instance.loadTaskList(0, false).collect {
                // A failed result gives null cards, and an empty list is posted; so does a missing
                // card. For example, classifyId 7 posts the list of the card whose id is 7, or an
                // empty list if there is no such card.
                val cards = (it as Result<*>?)?.getOrNull() as List<*>?
                viewModel.templateList.postValue(cards?.filterIsInstance<CardModel>()?.firstOrNull { card -> card.id == classifyId }?.list ?: emptyList())
            }
        }
    }

    /**
     * Uploads the clone's photo ([thumb], a file path) and recording ([voiceUri]), creates the voice
     * clone task named [name], stores it so the app's task poller follows it, waits until its stored
     * row ends (status 2 or -1) and posts it to progress; null when an upload or the create failed.
     */
    @JvmStatic
    fun startClone(viewModel: TaskViewModel, name: String, thumb: String, voiceUri: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The photo is a file path and is turned into a file URI, while the recording is
            // already a URI string and is parsed as it is.
            val coverUrl = uploadImageFlow(Uri.fromFile(File(thumb))).first()?.url
            val audioUrl = uploadImageFlow(Uri.parse(voiceUri)).first()?.url
            // The create call runs only when both uploads returned a URL; if either URL is
            // missing, task stays null.
            val task = if (coverUrl != null && audioUrl != null) ValneTroFlow(coverUrl, audioUrl, name)().first() else null
            // A null task is posted as null, and the coroutine stops before anything is stored or
            // polled.
            if (task == null) {
                viewModel.progress.postValue(null)
                return@launch
            }
            // In this function, user info polling starts only after a task was created.
            SubscriptionManager.startUserInfoPolling()
            val app = AppHolder.app
            // The row is stored first because TaskFlowCollector reads this task back by id from
            // the same table and waits there for status 2 or -1.
            app.getDatabase().taskDao().insertTask(task)
            followTask(app, task)
            // The collector is called inline, so this coroutine stays suspended until the stored
            // row ends, and cancelling the view model scope also ends the wait.
            TaskFlowCollector(task, viewModel, null)(this)
        }
    }
}

/** Same access check as [TemplateViewModel2.requireTemplateAccess], under the result screen's names. */
fun TaskViewModel.requireTemplateAccess(activity: Context, template: TemplateModel, type: Int, consumeCoins: () -> Unit) =
    TemplateViewModel2.requireTemplateAccess(activity, template, type, consumeCoins)
