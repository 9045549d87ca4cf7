/*
 * Collects task history for the model's tab, type and limit into a ResultCollector.
 */
package mywork

import app.dispatch2.ResultCollector
import app.flow.TaskRepository

suspend fun taskFlowCollector(type: Int, cl: TaskCountViewModel) {
    TaskRepository.instance.loadTaskHistory(cl.tabType, type, cl.limit, false).collect(ResultCollector(cl, 4))
}
