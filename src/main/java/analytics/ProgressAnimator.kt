/*
 * Animates a progress bar and its percentage label from 0 up to 900, shown as 90%. The first 500
 * steps take 10 ms each (5 s), and the remaining 400 take 100 ms each (40 s). No updates are made
 * once the scope is no longer active.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ProgressAnimator(binder: ProgressBinder) {
    val maxProgress = 900
    for (progress in 0..maxProgress) {
        if (isActive) {
            if (progress < 500) {
                delay(10L)
            } else {
                delay(100L)
            }
            binder.progress.progress = progress
            binder.textView.text = "${(progress) / 10}%"
        }
    }
}
