/*
 * Three steps of the voice imitation screen: submitting and waiting, a progress count, and acting
 * on the posted outcome. The end of the task is detected by watching its own row in the local
 * database. The wait therefore finishes only when something writes status 2 or -1 to that row.
 */
package imitating

import android.widget.Toast
import analytics.SubscriptionManager
import app.flow.TaskRepository
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Creates the dub task (text [content], [dubType] 1 audio / 2 video) for the template, stores it so
 * the app's task poller follows it, waits until its stored row ends (status 2 or -1) and posts the
 * ended task, or the create failure, to [VoiceImitatingViewModel.resultLiveData].
 */
suspend fun voiceImitationTask(
    funcType: Int,
    templateId: Int,
    content: String,
    dubType: Int,
    templateModel: TemplateModel,
    viewModel: VoiceImitatingViewModel
) {
    // The submit outcome comes wrapped in a Result, and first() takes the flow's first emission.
    val created = TaskRepository.instance
        .submitTextTask(content, funcType, templateId, dubType, false, templateModel.classifyId)
        .first()
    val task = created.getOrElse {
        // A failed submit posts its failure and returns before anything is stored or observed.
        viewModel.resultLiveData.postValue(Result.failure(it))
        return
    }
    SubscriptionManager.startUserInfoPolling()
    // Database work runs on the IO dispatcher. The insert comes before the observe, so the
    // observed row already exists.
    val ended = withContext(Dispatchers.IO) {
        val dao = AppHolder.app.getDatabase().taskDao()
        dao.insertTask(task)
        // first with a predicate suspends until a matching row is emitted, skipping nulls and
        // other statuses; there is no timeout, so only cancellation ends a task that never
        // finishes.
        dao.observeTask(task.id).first { it != null && (it.status == 2 || it.status == -1) }
    }
    // postValue is used because this suspend function may resume off the main thread.
    viewModel.resultLiveData.postValue(Result.success(ended ?: task))
}

/**
 * Progress shown while the task runs: counts the percentage up to 99, one step every 300 ms. The
 * screen cancels it when the result arrives.
 */
suspend fun VoiceImitatingViewModel.observeResult(activity: VoiceImitatingActivity) {
    // 100 steps of 300 ms take about 30 seconds, and the label then stays at 99% until ifSuccess
    // sets 100%. It sets the view directly, so it has to run on the main thread.
    for (percent in 0..99) {
        activity.binding.progressText.text = "$percent%"
        delay(300L)
    }
}

/** A task that ended with success (status 2) opens its result screen and closes the making screen. */
fun Result<TaskModel>.ifSuccess(activity: VoiceImitatingActivity, dubType: Int) {
    // A failed Result gives null and returns here; ifFailure shows its toast.
    val task = getOrNull() ?: return
    // A task that ended with -1 does nothing here and is left to ifFailure.
    if (task.status == 2) {
        activity.binding.progressText.text = "100%"
        task.onResult(activity)
        activity.finish()
    }
}

/** A failed create or a task that ended failed (status -1) shows the make-failed toast. */
fun Result<TaskModel>.ifFailure() {
    // This covers both kinds of failure: a failed Result, and a successful one whose task ended
    // with -1. A status-2 task shows nothing. The toast uses the application, so it is not tied to
    // the screen.
    if (isFailure || getOrNull()?.status == -1) {
        Toast.makeText(AppHolder.app, R.string.make_failed, Toast.LENGTH_SHORT).show()
    }
}
