/*
 * Tells video covers apart by file extension, and plays them muted in a loop.
 */
package analytics

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView

/** Plays a card's cover when the cover is a video rather than an image. */
object VideoHelper {
    private val videoExtensions = listOf(".mp4", ".webm", ".mov", ".m4v", ".3gp", ".mkv")

    /** Whether the url names a video file (by its extension, query left out). */
    fun isLocalVideoUrl(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return videoExtensions.any { path.endsWith(it) }
    }

    /** Plays the video muted and looping in the card's view, with the given request headers. */
    fun playLoopVideo(context: Context, videoView: VideoView, url: String?, headers: Map<String, String>?) {
        // Releases the old stream first, so that a reused view starts from a clean state with the
        // new url.
        videoView.release()
        // Headers are passed only when the caller gives some.
        if (headers != null) videoView.setUrl(url, headers) else videoView.setUrl(url)
        videoView.setLooping(true)
        videoView.setMute(true)
        videoView.start()
    }
}
