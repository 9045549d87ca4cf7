/*
 * Resolves the task at position before the coroutine starts, then deletes it in the fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package callback

import androidx.lifecycle.lifecycleScope
import app.task.DatabaseSession
import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.launch
import mywork.TaskFragment
import mywork.taskQueryCoroutine

/**
 * Confirm action of the My Works delete dialog: deletes the task shown at [position] on the server
 * (taskQueryCoroutine), then drops it from the list. [session] is the list's session (task adapter
 * and load-more footer).
 */
class TaskOptionsCallback(val fragment: TaskFragment, val position: Int, val session: DatabaseSession) : () -> Unit {

    override fun invoke() {
        val task = fragment.adapter().e(position) as TaskModel
        fragment.lifecycleScope.launch {
            taskQueryCoroutine(task.id) {
                // The list is rebuilt with Kotlin's list minus, which drops only the first element
                // equal to the task.
                fragment.adapter().r(fragment.adapter().g() - task)
            }
        }
    }
}
