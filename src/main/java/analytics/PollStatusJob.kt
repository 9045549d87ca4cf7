/*
 * Drains the uploader's queue once, right away, when run is called.
 */
package analytics

class PollStatusJob(private val owner: EventUploader) {
    suspend fun run() {
        owner.drainQueue()
    }
}
