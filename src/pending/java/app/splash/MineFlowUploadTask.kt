package app.splash

import app.flow.TaskRepository

class MineFlowUploadTask {
    suspend operator fun invoke() {
        // Any Throwable from fetching or collecting is swallowed, so invoke never throws.
        try {
            TaskRepository.instance.getMineFlows(false).collect(MineFlowCollector)
        } catch (_: Throwable) {

        }
    }
}
