/*
 * Receives activity results for PhotoSourceDialog, and both paths end in owner.onFileSelected.
 * Index 0 treats the result as a picked Uri and copies its content into the cache. Any other index
 * treats it as a Boolean capture success and passes on the dialog's temp PNG.
 */
package app.dialog2

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import analytics.AppContext
import app.tasks.AppHolder
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

class ImageResultCallback<T>(private val owner: PhotoSourceDialog, private val listenerIndex: Int) :
    ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (listenerIndex) {
            0 -> {
                // A null Uri, as the picker returns when nothing is chosen, ends here without
                // notifying the owner.
                val uri = result as Uri? ?: return
                val fileName = localFileName(AppContext.getFileName(uri))
                    ?: "${System.currentTimeMillis()}.jpg"
                val destFile = File(AppHolder.app.cacheDir, "temp/$fileName")
                val parentDir = destFile.parentFile
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdir()
                }
                // If the resolver returns a null stream, nothing is copied and an empty destFile
                // is still passed on.
                val stream = AppHolder.app.contentResolver.openInputStream(uri)
                stream.use { input ->
                    FileOutputStream(destFile).use { output ->
                        input?.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                }
                owner.onFileSelected(destFile)
            }
            else -> {
                // On false nothing happens, so the owner only hears about a successful capture.
                if (result as Boolean) {
                    Objects.toString(owner.tempFile.value)
                    owner.onFileSelected(owner.tempPngFile)
                }
            }
        }
    }

    /**
     * Keeps only the last path segment, e.g. "a/b.png" becomes "b.png", and rejects empty, "." and
     * "..", so the copy stays inside temp/.
     */
    private fun localFileName(displayName: String?): String? {
        val name = displayName?.let { File(it).name } ?: return null
        return if (name.isEmpty() || name == "." || name == "..") null else name
    }
}
