/*
 * Holds the screen's task status and turns upload results and errors into status changes. The
 * status starts at UPLOADING. Each setStatus call runs a StatusDelayJob in its own coroutine, and
 * that job decides whether and when the new value is applied.
 */
package app.task2

import analytics.ApiException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch2.UploadViewModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.launch

/**
 * 状态变更
 */
class PhotoMakingViewModel : UploadViewModel() {
    /**
     * Observers get UPLOADING at once, before any upload starts.
     */
    val statusLiveData: MutableLiveData<TaskStatus> = MutableLiveData<TaskStatus>(TaskStatus.UPLOADING)

    override suspend fun handleError(e: Throwable) {
        super.handleError(e)

        when (e) {
            is ApiException -> {
                val apiException = e
                val code = apiException.errorCode
                val msg = apiException.errorMsg
                // Error code 10012 maps to FAIL_OWN_MAX, and every other ApiException maps to
                // FAIL_QUEUE_MAX. Both carry the server message.
                when (code) {
                    10012 -> setStatus(
                        TaskStatus.FAIL_OWN_MAX,
                        msg
                    )

                    else -> setStatus(
                        TaskStatus.FAIL_QUEUE_MAX,
                        msg
                    )
                }

            }
            else -> {

            }
        }
    }

    /** Uploads the image (and, for the two-image template, the drawn mask) and creates the task. */
    fun processTemplate(imagePath: String, templateModel: TemplateModel, drawImagePath: String?) {
        viewModelScope.launch {
            // A null mask path becomes an empty string, so UploadTaskJob always gets a non-null
            // second path.
            UploadTaskJob(this@PhotoMakingViewModel, imagePath, templateModel, drawImagePath ?: "").run()
        }
    }

    fun setStatus(status: TaskStatus, msg: String?) {
        // Calls are not queued. A status with a shorter delay can be applied before one requested
        // earlier with a longer delay.
        viewModelScope.launch {
            StatusDelayJob(status, this@PhotoMakingViewModel, msg).run()
        }
    }
}
