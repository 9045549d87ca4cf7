package app.dispatch2

import analytics.ApiException
import analytics.AppContext
import analytics.ErrorHooks
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.AppRequests
import app.tasks.AppHolder
import app.tasks.followTask
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.UploadModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Holds upload and task state for a screen; failures post null to resultLiveData so observers can
 * tell them apart from a URL.
 */
open class UploadViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<Any?>()
    var needsUpgrade = false

    suspend fun uploadFile(
        raw: String?,
        type: Int
    ): String? {
        // A null path yields null without posting anything or reporting a failure.
        val path = raw ?: return null
        // Paths beginning with "http" are treated as already uploaded and returned unchanged,
        // skipping compression and upload.
        if (path.startsWith("http")) return path
        // If compression yields null, nothing is uploaded: null is posted and the failure is
        // reported.
        val compressed = AppContext.compressImage(File(path), type)
        if (compressed == null) {
            resultLiveData.value = null
            // Reported on a separate main-thread coroutine so this function returns null without
            // waiting for it.
            viewModelScope.launch(Dispatchers.Main) { reportUploadFailure() }
            return null
        }
        val storage = AppRequests.uploadFile(compressed)
        // Only the first emission of the upload flow is used; the flow itself runs on the IO
        // dispatcher.
        val model: UploadModel? = storage.flowOn(Dispatchers.IO).first()
        val rawUrl = model?.url
        // A missing model and a model without a URL are handled the same way: null is posted and
        // the failure is reported.
        if (rawUrl == null) {
            resultLiveData.value = null
            viewModelScope.launch(Dispatchers.Main) { reportUploadFailure() }
            return null
        }
        return rawUrl
    }

    private fun reportUploadFailure() {}

    fun handleTask(model: TaskModel?) {
        val m = model ?: return
        // The UI update runs on IO, so it is not ordered with the polling started below.
        viewModelScope.launch(Dispatchers.IO) { updateTaskUi(m) }
        // Polling starts only when status is neither -1 nor 2.
        if (m.status != -1 && m.status != 2) {
            viewModelScope.launch { pollTask(m, this@UploadViewModel) }
        }
    }

    /**
     * Always posts null to resultLiveData after reporting, whatever the error type.
     */
    open suspend fun handleError(e: Throwable) {
        ErrorHooks.onError()
        if (e is ApiException) {
            // Error code 10010 only sets the flag; other API errors are reported on the main thread
            if (e.errorCode == 10010) needsUpgrade = true
            else withContext(Dispatchers.Main) { reportErrorFor(e) }
        } else {
            withContext(Dispatchers.Main) { reportUnknownError() }
        }
        // Assigning value needs the main thread, so this relies on the caller's context.
        resultLiveData.value = null
    }

    private fun reportErrorFor(e: ApiException) {}
    private fun reportUnknownError() {}
    // Hands the unfinished task to the app's task worker, which polls it and updates its record
    // (a task already running or queued is not added twice), and posts each change of that record
    // to resultLiveData until the task ends, for the screen that shows its progress.
    private suspend fun pollTask(model: TaskModel, vm: UploadViewModel) {
        val app = AppHolder.app
        followTask(app, model)
        app.getDatabase().taskDao().observeTask(model.id).filterNotNull().distinctUntilChangedBy { it.status }
            .transformWhile { emit(it); it.status != 2 && it.status != -1 }
            .collect { vm.resultLiveData.value = it }
    }
    // Saves the created task, so the screens that watch the task table see it.
    private fun updateTaskUi(model: TaskModel) = AppHolder.app.getDatabase().taskDao().insertTask(model)
}
