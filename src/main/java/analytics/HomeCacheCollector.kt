/*
 * Collects HomeRepository.loadHomeCards(0, false) into HomeCachePreloader, suspending until that
 * flow completes.
 */
package analytics

import home.HomeRepository
import app.flow.TaskRepository

class HomeCacheCollector {
    suspend fun collectHomeCache() {
        TaskRepository.instance
        HomeRepository.getInstance().loadHomeCards(0, false).collect(HomeCachePreloader)
    }
}
