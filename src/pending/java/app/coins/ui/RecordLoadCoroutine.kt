package app.coins.ui

import app.dispatch2.ResultCollector
import provider.TaskRepositoryProvider

/**
 * Loads the task history for source.page and passes each result to source.
 */
internal suspend fun RecordSource.loadRecords(taskId: Int, source: RecordSource) {
    return TaskRepositoryProvider.getRepository().loadTaskHistory(taskId, source.page, false).collect(ResultCollector(source, 11))
}
