/*
 * Runs a making task in two steps. submit uploads the face, creates the task through
 * TaskRepository and publishes it to resultLiveData. pollTaskState waits for that task to appear
 * and then polls its status every two seconds until it ends. The ended task is kept in videoId,
 * from which faceFinishUrl and taskStatus derive, and makingState then receives CODE_FINISH.
 */
package app.dispatch2

import analytics.SubscriptionManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.flow.TaskRepository
import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import app.net.TaskStatusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Task part of [MakingViewModel] for the face-swap and lip-sync making screens: uploads the face,
 * creates the task, then follows the task on the server until it ends and posts [MakingViewModel.CODE_FINISH].
 */
open class MakingTaskViewModel : UploadViewModel() {

    /** Screen state codes ([MakingViewModel.CODE_FINISH], [MakingViewModel.CODE_TIME_OUT]). */
    val makingState = MutableLiveData<Int>()

    /** When the task was started, in ms; the fallback start of the making-duration event. */
    var startTime: Long = 0L

    /** The task once it has ended; the result screen opens from it. */
    var videoId: TaskModel? = null

    /** Output url of the ended task. */
    val faceFinishUrl: String? get() = videoId?.url

    /** An upgrade is required (API error 10010), so leaving the screen runs the exit action. */
    val runExitAction: Boolean get() = needsUpgrade

    /** 1 when the ended task succeeded (server status 2), else 0. */
    fun taskStatus(): Int = if (videoId?.status == 2) 1 else 0

    /** Face swap (func 1/2/3): a custom image or video replaces the template's own. */
    fun startMaking(faceImgUrl: String?, funcId: Int?, customVideoUrl: String?, customImgUrl: String?, templateModel: TemplateModel) {
        // Only the face url is uploaded; customImgUrl, customVideoUrl and funcId fill the
        // colorStr, styleType and styleId slots as given, with maskStr null and isLocal false.
        submit(faceImgUrl) { face ->
            TaskRepository.instance.submitFaceTemplateTask(face, customImgUrl, customVideoUrl, funcId, null, templateModel, false)
        }
    }

    /** Photo lip-sync (func 5): the face goes with the template id and its card (classify) id. */
    fun startLipSync(templateModel: TemplateModel, faceImgUrl: String?, templateId: Int) {
        // templateId fills the trackingId slot and classifyId the colorIndex slot, following
        // submitFaceEnhance's parameter order.
        submit(faceImgUrl) { face ->
            TaskRepository.instance.submitFaceEnhance(face, templateId, templateModel.classifyId, false)
        }
    }

    /**
     * Shared by both start methods: create turns the uploaded face url into the repository's task
     * flow.
     */
    private fun submit(faceImgUrl: String?, create: (String) -> Flow<Result<TaskModel>>) {
        // Set before the upload, so time measured from it includes uploading.
        startTime = System.currentTimeMillis()
        viewModelScope.launch {
            // A null upload result stops here, with no error posted and no task created.
            val face = uploadFile(faceImgUrl, 1024) ?: return@launch
            // Only the first emission is taken; a failure goes to handleError, and a success is
            // published and then handled.
            create(face).first()
                .onSuccess { task ->
                    SubscriptionManager.startUserInfoPolling()
                    // Published before handleTask so observers see the task first.
                    resultLiveData.value = task
                    handleTask(task)
                }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Waits for the created task, then follows it until it succeeds (2) or fails (-1): every 2 s it
     * asks the server and stores what it gets, as the app's poller does (which leaves a type-1 task
     * to this screen for its first 60 s).
     */
    suspend fun pollTaskState() {
        // Suspends until resultLiveData holds a TaskModel; values of any other type are skipped.
        val task = resultLiveData.asFlow().filterIsInstance<TaskModel>().first()
        var ended: TaskModel? = null
        // A null result keeps the loop going; polls answering 0, 1, 1 and then 2, for example,
        // take about 8 s and end on 2.
        while (ended?.status != 2 && ended?.status != -1) {
            delay(2000)
            // Errors are caught and leave the flow empty, so firstOrNull gives null and a failed
            // query just waits another 2 s.
            ended = TaskStatusFlow(task.id).catch { }.firstOrNull()
            // Each fetched state is written to the task table on the IO dispatcher.
            ended?.let { withContext(Dispatchers.IO) { AppHolder.app.getDatabase().taskDao().insertTask(it) } }
        }
        // videoId holds the ended task, so taskStatus is 1 after status 2 and 0 after -1.
        videoId = ended
        // CODE_FINISH is posted for both success and failure; setting value must happen on the
        // main thread, so this coroutine has to resume there.
        makingState.value = MakingViewModel.CODE_FINISH
    }
}
