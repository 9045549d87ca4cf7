/*
 * Runs a TaskCall inside a coroutine and reports its progress through the handler the call
 * supplies: a start message first, then either the finished file or the caught exception. Failures
 * are sent as messages rather than rethrown. The final return still needs targetFile, so a missing
 * file throws NullPointerException after the failure message has gone out.
 */
package bitmap

import android.os.Handler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import task.TaskCall

class ResultNotifierTask(val taskCall: TaskCall) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val handler: Handler = taskCall.callback
        try {
            // what: 1 = started, 0 = finished with the file, 2 = failed with the exception
            handler.sendMessage(handler.obtainMessage(1))
            taskCall.run()
            // A null target file becomes an exception here, so the handler receives a failure
            // message, not a success message.
            val file: File = taskCall.targetFile
                ?: throw NullPointerException()
            handler.sendMessage(handler.obtainMessage(0, file))
        } catch (e: Exception) {
            e.message
            handler.sendMessage(handler.obtainMessage(2, e))
        }
        return taskCall.targetFile
            ?: throw NullPointerException()
    }


}
