/*
 * Drives a make from images to result. startMaking uploads each path, submits a try-clothes or
 * prompt task and publishes the created task to resultLiveData. collectProgress waits for that
 * value, then watches the task's database row until it ends or time runs out, and maps the outcome
 * to makingState. watchAdToSpeedUp shows a rewarded ad on its own and suspends until the ad
 * reports back.
 */
package video

import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads.AdShowHelper
import app.dialog.RewardAdFailDialog
import app.dispatch2.SceneEventLogger
import app.dispatch2.UploadViewModel
import app.flow.TaskRepository
import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * View model of the video making screen (custom AI video, func 9, and AI try-clothes, func 10):
 * uploads the images, creates the task, then follows the task's row until it ends and posts
 * [CODE_SUC], [CODE_FAIL] or [CODE_TIME_OUT] to [makingState].
 */
class VideoMakingViewModel : UploadViewModel() {

    companion object {
        const val CODE_SUC = 1
        const val CODE_FAIL = 2
        const val CODE_TIME_OUT = 3

        /** How long the screen follows a task before it gives up and shows the error page. */
        private const val TIME_OUT_MS = 10 * 60 * 1000L
    }

    /** Screen state: [CODE_SUC], [CODE_FAIL] or [CODE_TIME_OUT]. */
    val makingState = MutableLiveData<Int>()

    /** Output url of the task once it has succeeded. */
    var resultUrl: String? = null

    /**
     * Uploads the local images (urls are kept as they are) and creates the task: try-clothes takes
     * the portrait and the clothes image with the template's generate type, the custom AI video
     * takes the prompt [text] and up to two images. The created task, or null on a failure, is
     * published to resultLiveData for [collectProgress].
     */
    fun startMaking(templateModel: TemplateModel, text: String, imageList: ArrayList<String>) {
        viewModelScope.launch {
            val urls = ArrayList<String>()
            for (path in imageList) {
                // Uploads run one after another, and the first null result ends the coroutine, so
                // no task is created with missing images.
                urls.add(uploadFile(path, 1024) ?: return@launch)
            }
            // Func type 10 (try-clothes) needs both urls, so urls[1] throws if fewer than two
            // images were given. Any other type passes up to two optional urls.
            val create = if (templateModel.funcType == 10) {
                TaskRepository.instance.submitClothesSwap(urls[0], templateModel.id, urls[1],
                    templateModel.classifyId, templateModel.garbeRioGenerateType, false)
            } else {
                TaskRepository.instance.submitPromptTask(templateModel.id, text, urls.getOrNull(0),
                    urls.getOrNull(1), false, templateModel.classifyId)
            }
            // Only the first emission of the create flow is used, and its Result is split into
            // success and failure.
            create.first()
                .onSuccess { task ->
                    SubscriptionManager.startUserInfoPolling()
                    // Setting value needs the main thread, which viewModelScope's dispatcher
                    // provides.
                    resultLiveData.value = task
                    handleTask(task)
                }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Waits for the created task, then follows its stored row until it succeeds (2) or fails (-1),
     * for at most [TIME_OUT_MS]. A failed upload or create posts [CODE_FAIL].
     */
    suspend fun collectProgress() {
        // Suspends until resultLiveData holds a value; a value that is not a TaskModel, null
        // included, counts as a failure.
        val task = resultLiveData.asFlow().first() as? TaskModel
        if (task == null) {
            makingState.value = CODE_FAIL
            return
        }
        // A task that has already ended skips the database. Otherwise its row is observed until it
        // reaches status 2 or -1, with null rows skipped; running out of time yields null.
        val ended = if (task.status == 2 || task.status == -1) task else withTimeoutOrNull(TIME_OUT_MS) {
            AppHolder.app.getDatabase().taskDao().observeTask(task.id)
                .first { it != null && (it.status == 2 || it.status == -1) }
        }
        when {
            // Example: a task still running after TIME_OUT_MS, that is 600000 ms, leaves ended
            // null and posts CODE_TIME_OUT.
            ended == null -> makingState.value = CODE_TIME_OUT
            ended.status == 2 -> {
                resultUrl = ended.url
                // The finished task, which the result screen reads.
                resultLiveData.value = ended
                makingState.value = CODE_SUC
            }
            else -> makingState.value = CODE_FAIL
        }
    }

    /**
     * Shows the speed-up reward ad (scene 32) on the current screen and waits until it ends; when
     * it could not be shown, the reward-ad failure dialog opens. Returns whether the ad was
     * watched. The task itself runs on the server as before.
     */
    suspend fun watchAdToSpeedUp(): Boolean {
        // Without an AppCompatActivity on top, no ad is shown and false is returned.
        val activity = AppContext.getTopActivity() as? AppCompatActivity ?: return false
        AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "2"))
        // The coroutine resumes once with the ad result. The isActive check stops a second resume,
        // or a resume after cancellation, from throwing.
        val rewarded = suspendCancellableCoroutine<Boolean> { cont ->
            AdShowHelper.showRewardAd(activity, 32, { if (cont.isActive) cont.resume(it) }, SceneEventLogger.logger2)
        }
        // A finishing or destroyed activity is skipped, so no fragment transaction runs on a dead
        // fragment manager.
        if (!rewarded && !activity.isFinishing && !activity.isDestroyed) {
            RewardAdFailDialog().show(activity.supportFragmentManager, "RewardAdShowFailDialogFragment-videoMaking")
        }
        return rewarded
    }
}
