/*
 * Gives the thumbnail folder path under the app cache directory.
 */
package analytics

import app.tasks.AppHolder
import java.io.File

/** Where the cut-video screen keeps the thumbnails it extracts (deleted when the screen closes). */
object HistoryApi {
    /**
     * Computed again on each read and not created here.
     */
    val directory: String get() = File(AppHolder.app.cacheDir, "video_frames").absolutePath
}
