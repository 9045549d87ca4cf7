/*
 * Uploads the source image, and for function type 6 a second image, then submits the task and
 * passes the result to the view model. The status moves to UPLOADED and WAITING_QUEUE only after
 * every upload succeeds, just before submission. The first value of the repository flow is used as
 * the result. Success starts user info polling, publishes the task and hands it to handleTask.
 * Failure goes to handleError, which sets a failure status for API errors.
 */
package app.task2

import analytics.SubscriptionManager
import app.flow.TaskRepository
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.first

class UploadTaskJob(
    private val viewModel: PhotoMakingViewModel,
    private val originalPath: String,
    private val templateModel: TemplateModel,
    private val secondPath: String
) {
    suspend fun run() {
        // A null upload result ends the job with no status change, so the screen stays on its
        // current status.
        val secondUploadImgPath = viewModel.uploadFile(originalPath, 1024) ?: return
        val result: Result<TaskModel>
        // Function type 6 needs two uploads and a draw task. Every other type submits a single
        // image.
        if (templateModel.funcType != 6) {
            // 非双图
            viewModel.setStatus(TaskStatus.UPLOADED, null)
            viewModel.setStatus(TaskStatus.WAITING_QUEUE, null)
            result = TaskRepository.instance.submitImageTask(
                templateModel.id,
                templateModel.funcType,
                secondUploadImgPath,
                templateModel.classifyId,
                false
            ).first()
        } else {
            // 双图
            val doubleFirstUploadImgPath = viewModel.uploadFile(secondPath, 1024) ?: return
            viewModel.setStatus(TaskStatus.UPLOADED, null)
            viewModel.setStatus(TaskStatus.WAITING_QUEUE, null)
            result = TaskRepository.instance.submitDrawTask(
                secondUploadImgPath,
                doubleFirstUploadImgPath,
                templateModel.id,
                templateModel.classifyId,
                false
            ).first()
        }
        result.onSuccess { task ->
            SubscriptionManager.startUserInfoPolling()
            // resultLiveData is set before handleTask, so its observers see the task before any
            // follow-up work begins.
            viewModel.resultLiveData.setValue(task)
            viewModel.handleTask(task)
        }.onFailure { e ->
            viewModel.handleError(e)
        }
    }
}
