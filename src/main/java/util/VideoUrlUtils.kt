/*
 * Reads a template's hint video url, and decides from a url's scheme and file extension whether it
 * names a remote video file.
 */
package util

import com.fc.app.data.model.TemplateModel

/**
 * Video url helpers of the template pager: which url a template plays and whether it is a remote
 * video that can be preloaded.
 */
object VideoUrlUtils {
    private val videoExtensions = setOf("mp4", "m4v", "mov", "webm", "3gp", "mkv")

    /** The hint (preview) video of [model], or "" when there is none. */
    @JvmStatic
    fun getVideoUrl(model: TemplateModel?): String = model?.hintUrl.orEmpty()

    @JvmStatic
    fun isDownloadVideo(url: String?): Boolean {
        if (url.isNullOrEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) return false
        // Example: a url ending in /clip.MP4?t=1 loses ?t=1 and yields the extension mp4 after
        // lowercasing, so it passes. A path with no dot yields an empty extension and fails.
        val path = url.substringBefore('?').substringBefore('#')
        return path.substringAfterLast('.', "").lowercase() in videoExtensions
    }
}
