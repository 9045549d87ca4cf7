/*
 * Runs a person's task result query to completion, then calls back.
 */
package mywork

import kotlinx.coroutines.flow.collect
import app.flow.TaskRepository

suspend fun taskQueryCoroutine(personId: String, callback: () -> Unit) {
    TaskRepository.instance.queryTaskResult(personId, false).collect()
    callback()
}
