/*
 * Suspends for delayMillis without blocking a thread, then drains the uploader's queue once.
 */
package analytics

import kotlinx.coroutines.delay

class DelayedSyncJob(
    private val delayMillis: Long,
    private val syncer: EventUploader
) {
    suspend fun run() {
        delay(delayMillis)
        syncer.drainQueue()
    }

}
