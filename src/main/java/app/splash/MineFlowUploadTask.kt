/*
 * Loads the config flow from TaskRepository and collects every result into MineFlowCollector; any
 * Throwable ends the call without rethrowing.
 */
package app.splash

import app.flow.TaskRepository
import com.fc.app.module.mine.bean.FlowUsDataBean
import kotlinx.coroutines.flow.Flow

class MineFlowUploadTask {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        try {
            (TaskRepository.instance.loadConfig(false) as Flow<Result<List<FlowUsDataBean>>>).collect(MineFlowCollector)
        } catch (_: Throwable) {

        }
    }
}
