/*
 * Waits thirty seconds, then moves the view model's status to PROCESSING_TASK_ALMOST, but only if
 * it is still PROCESSING_TASK at that moment.
 */
package app.task2

import androidx.lifecycle.LiveData
import com.fc.app.module.photo.making.PhotoMakingActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class AlmostDoneTimerJob(private val activity: PhotoMakingActivity) {
    suspend fun run() {
        delay(30.seconds)
        val viewModel: PhotoMakingViewModel = activity.viewModel()
        val statusLiveData: LiveData<TaskStatus> = viewModel.statusLiveData
        // Any other status, such as SUCCESS or a failure, means the task already moved on, so
        // nothing is changed.
        if (statusLiveData.value == TaskStatus.PROCESSING_TASK) {
            viewModel.setStatus(TaskStatus.PROCESSING_TASK_ALMOST, null)
        }
    }
}
