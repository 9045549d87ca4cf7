/*
 * Listens for the download-complete broadcast. It clears a finished download from both App maps
 * only when the type map knows its id.
 */
package download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tasks.AppHolder

/**
 * Receives DownloadManager.ACTION_DOWNLOAD_COMPLETE (registered at runtime in App) and drops a
 * finished download of this app from the App's url/id and id/type maps.
 */
class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // -1 is the default used when the extra is missing, so such a broadcast changes nothing.
        if (downloadId == -1L) return
        val app = AppHolder.app
        // The type map is keyed by the id as a string; a download with no entry there leaves
        // downloadIds untouched as well.
        if (app.downloadTypes.remove(downloadId.toString()) != null) {
            app.downloadIds.values.remove(downloadId)
        }
    }
}
