/*
 * Cuts the chosen range of the picked video into the output file and uploads it, passing the
 * server reply to UploadResultCollector. When the cut file is rejected, the function closes the
 * loading dialog and shows the upload failure toast.
 */
package app.upload.video

import android.widget.Toast
import app.net.AppRequests
import app.util6.MiscUtils
import com.facechat.deepswap.R
import com.fc.app.module.video.CutVideoActivity
import java.io.File

internal suspend fun uploadVideo(activity: CutVideoActivity, outFile: File) {
    // Nothing is cut or uploaded once the screen is finishing or destroyed.
    if (activity.isFinishing || activity.isDestroyed) return
    // What is uploaded is the selected range, cut out of the picked video.
    cutClip(CutVideoActivity.videoPath!!, outFile, activity.startPosition, activity.endPosition)
    // The extension is the text after the last dot, which is mp4 for the fixed output name.
    val extStr = outFile.name.split(".").lastOrNull()
    if (extStr.equals("mp4", ignoreCase = true)
        || extStr.equals("avi", ignoreCase = true)
        || extStr.equals("mov", ignoreCase = true)
        || extStr.equals("flv", ignoreCase = true)
        || extStr.equals("ts", ignoreCase = true)
        || extStr.equals("mpg", ignoreCase = true)
        || extStr.equals("mkv", ignoreCase = true)
    ) {
        // The limit is 120 MiB, or 125829120 bytes; a larger clip is not sent.
        if (outFile.length() > 120 * 1024 * 1024) {
            MiscUtils.dismissLoadingDialog()
            Toast.makeText(activity, activity.getString(R.string.upload_fail), Toast.LENGTH_SHORT)
                .show()
        } else {
            // The start time is passed on so that the collector can report how long the upload
            // took.
            val startTime = System.currentTimeMillis()
            AppRequests.uploadFile(outFile).collect(UploadResultCollector(startTime, activity))
        }
    } else {
        MiscUtils.dismissLoadingDialog()
        Toast.makeText(activity, activity.getString(R.string.upload_fail), Toast.LENGTH_SHORT)
            .show()
    }
}
