/*
 * Feeds the task DAO's observed updates for this task's id into a kind-0 ResultCollector wrapping
 * collector.
 */
package app.dispatch2

import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel

class TaskStatusCollector(val task: TaskModel,
                          val collector: UploadViewModel) {
    suspend fun collectStatus() {
        AppHolder.app.getDatabase().taskDao().observeTask(task.id).collect(ResultCollector(collector, 0))
    }
}
