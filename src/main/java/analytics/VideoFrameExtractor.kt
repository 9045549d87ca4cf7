/*
 * Turns one video timestamp into a scaled JPEG file and reports it to a Handler.
 * extractFrameToFile grabs a frame, scales it to targetWidth keeping the aspect ratio, writes it
 * and returns the path; sendVideoInfo then posts that path and timestamp as a what-0 message.
 * running, also read and written through cancelled, is a volatile flag visible across threads.
 */
package analytics

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.os.Handler
import com.fc.app.data.model.VideoEditInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class VideoFrameExtractor(
    private val targetWidth: Int,
    private val handler: Handler?
) {
    @Volatile
    var running: Boolean = false

    /** The name the cut-video screen sets to stop the extraction; held in running. */
    var cancelled: Boolean by this::running

    fun extractFrameToFile(
        retriever: MediaMetadataRetriever,
        timestampMs: Long,
        outputDir: String
    ): String? {
        // Converts milliseconds to the microseconds getFrameAtTime takes; the nearest sync frame
        // may lie before or after that time, and no frame yields null.
        val frame = retriever.getFrameAtTime(
            timestampMs * 1000L,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        ) ?: return null

        val originalWidth = frame.width
        val originalHeight = frame.height

        // E.g. targetWidth 320 on a 1280x720 frame gives 0.25, so the result is 320x180 with
        // filtering.
        val scale = targetWidth * 1.0f / originalWidth

        val matrix = Matrix().apply {
            postScale(scale, scale)
        }

        val scaledFrame = Bitmap.createBitmap(
            frame,
            0,
            0,
            originalWidth,
            originalHeight,
            matrix,
            true
        )

        if (!frame.isRecycled) {
            frame.recycle()
        }

        val outputPath = saveBitmapToFile(
            bitmap = scaledFrame,
            timestampMs = timestampMs,
            outputDir = outputDir
        )

        if (!scaledFrame.isRecycled) {
            scaledFrame.recycle()
        }

        return outputPath
    }

    private fun saveBitmapToFile(
        bitmap: Bitmap?,
        timestampMs: Long,
        outputDir: String
    ): String {
        // Named from the current time and the frame time, e.g. <now>_1500.jpeg; mkdir creates only
        // the last directory level.
        val outputFileName =
            "${System.currentTimeMillis()}_${timestampMs}.jpeg"

        if (bitmap == null) {
            return ""
        }

        val directory = File(outputDir)

        if (!directory.exists()) {
            directory.mkdir()
        }

        val outputFile = File(directory, outputFileName)

        try {
            val outputStream = FileOutputStream(outputFile)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                80,
                outputStream
            )
            outputStream.flush()
            outputStream.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        // Returned even when writing failed, so the path may point to a missing or partial file.
        return outputFile.absolutePath
    }

    fun sendVideoInfo(timestampMs: Long, outputPath: String) {
        val videoEditInfo = VideoEditInfo().apply {
            path = outputPath
            time = timestampMs
        }

        val message = handler?.obtainMessage(0)?.apply {
            obj = videoEditInfo
        }

        if (message != null) {
            handler?.sendMessage(message)
        }
    }
}
