/*
 * Drains the owner's event queue once, with no delay, per run call.
 */
package analytics

class SyncJob(private val owner: EventUploader) {

    suspend fun run() {
        owner.drainQueue()
    }
}
