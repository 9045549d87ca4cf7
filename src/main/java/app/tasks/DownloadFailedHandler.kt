/*
 * A single function shows the download failure message as a short toast.
 */
package app.tasks

import android.widget.Toast
import com.facechat.deepswap.R
import com.fc.app.App

/**
 * What pollDownload does on the main thread when DownloadManager reports a save as failed:
 * tells the user with the "download failed" toast.
 */
fun handleDownloadFailed(app: App) {
    // The app object serves as the toast's context, so no activity is needed.
    Toast.makeText(app, app.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
}
