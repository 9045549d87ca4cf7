/*
 * Pulls thumbnails from a video on a plain background thread and hands each saved frame to the
 * extractor. The cancelled flag is the only way to stop the thread early.
 */
package analytics

import android.media.MediaMetadataRetriever

/**
 * Extracts frameCount evenly spaced thumbnails of sourcePath, from startMs over durationMs, into
 * outputPath on a background thread; each saved frame is handed to the extractor's handler, in
 * order, until the extractor is cancelled.
 */
internal class VideoFrameTask {
    /**
     * All fields must be set before start(), because the thread reads them only once it runs.
     */
    var sourcePath: String? = null
    var outputPath: String? = null
    var startMs = 0L
    var durationMs = 0L
    var frameCount = 0
    var frameExtractor: VideoFrameExtractor? = null

    fun start() {
        Thread {
            // With no extractor, the thread ends at once.
            val extractor = frameExtractor ?: return@Thread
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(sourcePath)
                // With durationMs 10000 and frameCount 5, the step is 2000, so frames come at
                // start+0, 2000, 4000, 6000 and 8000. A frameCount of 0 avoids dividing by zero.
                val step = if (frameCount > 0) durationMs / frameCount else 0L
                for (i in 0 until frameCount) {
                    // Checked before each extraction and again before the handoff, so no frame is
                    // delivered after a cancel.
                    if (extractor.cancelled) break
                    val time = startMs + i * step
                    // A null outputPath ends the thread, and the finally block still releases the
                    // retriever.
                    val path = extractor.extractFrameToFile(retriever, time, outputPath ?: return@Thread)
                    if (path != null && !extractor.cancelled) extractor.sendVideoInfo(time, path)
                }
            } catch (e: RuntimeException) {
                // an unreadable video gives no thumbnails
            } finally {
                // Always runs, including on an early return.
                retriever.release()
            }
        }.start()
    }
}
