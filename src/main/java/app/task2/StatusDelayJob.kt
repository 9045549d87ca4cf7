/*
 * Applies a requested status after a status-specific delay. It skips the update if SUCCESS was set
 * in the meantime, or if ALMOST was overtaken by a newer status.
 */
package app.task2

import kotlinx.coroutines.delay

class StatusDelayJob(private val status: TaskStatus, private val viewModel: PhotoMakingViewModel, private val msg: String?
) {
    suspend fun run() {
        // This snapshot is taken before the delay so the ALMOST check can tell whether anything
        // changed while waiting.
        val statusBeforeDelay = viewModel.statusLiveData.getValue()
        // 根据状态添加延迟
        when (status) {
            TaskStatus.UPLOADED -> delay(300L)
            TaskStatus.PROCESSING_TASK_ALMOST -> delay(3800L)
            TaskStatus.SUCCESS -> delay(1500L)

            else -> {}
        }

        // 检查当前状态是否已经是SUCCESS，如果是则不再更新
        if (viewModel.statusLiveData.getValue() == TaskStatus.SUCCESS) {
            return
        }

        // A newer state arrived while ALMOST was waiting; keep it.
        if (status == TaskStatus.PROCESSING_TASK_ALMOST && viewModel.statusLiveData.getValue() != statusBeforeDelay) {
            return
        }

        viewModel.statusLiveData.setValue(status)
    }
}
