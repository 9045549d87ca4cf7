/*
 * Downloads the task's result image with Glide, gives the cached file a .jpg name and stores its
 * path on the activity, then switches to the main thread to post the canvas setup. Nothing happens
 * when the task has no url. Because the Glide call blocks, the caller has to run off the main
 * thread.
 */
package app.photo.clearpen

import com.bumptech.glide.Glide
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadTemplateImage(activity: PhotoClearPenPanelActivity) {
    val url = activity.taskModel?.url
    if (!url.isNullOrEmpty()) {
        val requestBuilder = Glide.with(activity).asFile()
        // submit().get() blocks until Glide has the file; Glide refuses this call on the main
        // thread.
        val downloadFile = requestBuilder.load(activity.taskModel?.url.orEmpty()).submit().get()
        // For example, a cache file ending in /abc is renamed to /abc.jpg, and path is set to that
        // new name.
        val newFile = File(downloadFile.absolutePath + ".jpg")
        downloadFile.renameTo(newFile)
        activity.path = newFile.absolutePath
        withContext(Dispatchers.Main) { showDownloadedImage(activity) }
    }
}

/** Sets the downloaded image up for drawing once the panel's views are laid out. */
internal fun showDownloadedImage(activity: PhotoClearPenPanelActivity) {
    // actionId 1 takes the else branch of ImageLoadRunnable, which calls setupCanvas with the path
    // stored before this call.
    activity.binding.drawingSurfaceGroup.post(ImageLoadRunnable(activity, 1))
}
