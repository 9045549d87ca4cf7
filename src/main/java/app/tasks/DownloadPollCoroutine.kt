/*
 * Polls one DownloadManager entry every 2 seconds until it resolves or the poll budget runs out. A
 * missing row or status column ends the loop quietly. Success launches the review prompt on the
 * main thread. Failure runs handleDownloadFailed on the main thread and waits for it.
 */
package app.tasks

import android.app.DownloadManager
import app.credentials.CredentialManagerHolder
import com.fc.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun pollDownload(
    downloadManager: DownloadManager,
    downloadId: Long,
    app: App,
    scope: CoroutineScope,
) {
    var handled = false
    var pollCount = 0
    // With 151 polls at 2000 ms each, the wait is bounded at about 302 seconds, and a download
    // still running after that is left unhandled.
    while (!handled && pollCount < 151) {
        delay(2000L)
        // A suppressed poll skips the query but still counts toward the budget.
        if (!CredentialManagerHolder.instance().suppressed) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            downloadManager.query(query).use { cursor ->
                if (!cursor.moveToFirst()) {
                    handled = true
                } else {
                    val statusIndex = cursor.getColumnIndex("status")
                    if (statusIndex == -1) {
                        handled = true
                    } else {
                        // 8 = successful, 16 = failed
                        val status = cursor.getInt(statusIndex)
                        if (status == 8) {
                            handled = true
                            scope.launch(Dispatchers.Main) {
                                reviewPrompt()
                            }
                        } else if (status == 16) {
                            handled = true
                            // The review prompt above is launched without waiting, while this
                            // handler finishes before the loop ends.
                            withContext(Dispatchers.Main) {
                                handleDownloadFailed(app)
                            }
                        }
                    }
                }
            }
        }
        pollCount++
    }
}
