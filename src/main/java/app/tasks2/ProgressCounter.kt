/*
 * Builds a coroutine block that steps the screen's percentage label from 0% upward.
 */
package app.tasks2

import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Progress shown while the voice clone runs: counts the percentage up to 99, one step every 300 ms.
 * The screen cancels it when the clone task has ended. [continuation] is the shrunk build's lambda
 * slot and is always null.
 */
@Suppress("UNUSED_PARAMETER")
fun ProgressCounter(activity: VoiceCloningActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    for (percent in 0..99) {
        // The label is set from inside the block, so the block must run on the main thread.
        activity.binding.progressText.text = "$percent%"
        // 99% shows after 29.7 s (99 × 300 ms); after one more delay the block ends and leaves 99%
        // on screen.
        delay(300L)
    }
}
