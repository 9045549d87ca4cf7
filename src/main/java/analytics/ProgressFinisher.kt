/*
 * Moves the progress bar from its current value up to 990 (99%), one step every 2 ms, and updates
 * the percentage label at each step. For example, starting from 900 takes 90 steps, roughly 180
 * ms.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ProgressFinisher(binder: ProgressBinder) {
    var startProgress = binder.progress.getProgress()
    // A bar already past 990 keeps its current value as the target, so the loop below only redraws
    // it.
    val targetProgress = Math.max(binder.progress.getProgress(), 990)
    if (startProgress > targetProgress) return

    while (!isActive) {
        if (startProgress == targetProgress) return
        startProgress++
    }

    delay(2L)
    do {
        binder.progress.progress = startProgress
        binder.textView.text = "${(startProgress) / 10}%"
        do {
            if (startProgress == targetProgress) return
            startProgress++
        } while (!isActive)
        delay(2L)
    } while (true)
}
