/*
 * Posts the milliseconds elapsed since recordStartTime every 50 ms until its job is cancelled.
 */
package valnetro

import kotlinx.coroutines.delay

suspend fun RecordingTimerCoroutine(viewModel: ValneTroViewModel) {
    delay(50L)
    while (true) {
        viewModel.recordDuration.postValue(System.currentTimeMillis() - viewModel.recordStartTime)
        delay(50L)
    }
}
