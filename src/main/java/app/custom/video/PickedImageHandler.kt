/*
 * Handles the result of an image pick by first copying the chosen content URI into a "temp" folder
 * under the app cache. For kind 0, the copy is checked for size and uploaded through the custom
 * video activity, whose callback inserts the returned URL into its image list. Any other kind
 * posts the file to the picker fragment's view model and dismisses the fragment. Equality and hash
 * come from a function reference to the target's onPickedImage, so handlers built for the same
 * target and kind compare equal.
 */
package app.custom.video

import analytics.AnalyticsTracker
import analytics.AppContext
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.module.custom.CustomVideoActivity
import app.dialog2.ImagePickerFragment
import app.dialog2.TipDialog
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.activity.result.ActivityResultCallback
import java.io.File
import java.io.FileOutputStream

/**
 * Receives a picked image for either [CustomVideoActivity] (kind 0) or [ImagePickerFragment],
 * copying it into the cache folder first.
 */
class PickedImageHandler(val target: Any, val kind: Int) :
    ActivityResultCallback<Uri?>, FunctionAdapter {
    override fun onActivityResult(uri: Uri?) {
        when (this.kind) {
            0 -> {
                val activity = target as CustomVideoActivity
                // The limit counts every entry in imageList, so [a, ADD] (size 2) accepts another
                // pick and [a, b, ADD] (size 3) drops it with no message. A null uri is also
                // dropped, and the event is reported only for accepted picks.
                if (activity.imageList.size < 3 && uri != null) {
                    AnalyticsTracker.reportEvent(AnalyticsTracker.eventKey(1118))
                    val file = tempFileFor(uri)
                    // mkdir creates only the temp folder itself, not missing parents.
                    file.parentFile?.takeIf { !it.exists() }?.mkdir()
                    // When the resolver returns no stream, nothing is copied.
                    AppHolder.getContext().contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output, 8192) }
                    }
                    val absolutePath: String? = file.absolutePath
                    var path: String? = null
                    // The bounds check runs for local paths; a path starting with http would skip
                    // it and be uploaded as is.
                    if (absolutePath != null && !absolutePath.startsWith("http", false)) {
                        // Only read the image size, without decoding the pixels
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(absolutePath, options)
                        // A missing or undecodable file leaves the width below 300 and lands here.
                        // A 1080x250 image is rejected for its height, while 300x300 passes.
                        if (options.outWidth < 300 || options.outHeight < 300) {
                            Toast.makeText(
                                AppHolder.getContext(),
                                R.string.image_resolution_too_small,
                                Toast.LENGTH_SHORT
                            ).show()
                            // On rejection, the path stays null, so nothing is uploaded.
                            AppContext.getTopActivity()?.let { TipDialog(it, 0).show() }
                        } else {
                            path = absolutePath
                        }
                    } else {
                        path = absolutePath
                    }
                    if (path != null) {
                        // Kind 4 inserts the uploaded URL before the trailing "ADD" entry.
                        activity.uploadFile(File(path), CustomVideoCallback(activity, 4))
                    }
                }
            }
            else -> {
                val fragment = target as ImagePickerFragment
                if (uri != null) {
                    val file = tempFileFor(uri)
                    val parentFile = file.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        file.parentFile?.mkdir()
                    }
                    val stream = AppHolder.getContext().contentResolver.openInputStream(uri)
                    stream.use { input ->
                        FileOutputStream(file).use { output -> input?.copyTo(output, 8192) }
                    }
                    // postValue may be called from any thread; the value is posted before the
                    // fragment is dismissed.
                    fragment.viewModel.value.pickedImage.postValue(file)
                    fragment.dismiss()
                }
            }
        }
    }

    private fun tempFileFor(uri: Uri): File {
        val tempDir = File(AppHolder.getContext().cacheDir, "temp")
        // Only the last path segment of the reported name is kept, so "a/b.png" becomes "b.png".
        // An empty, "." or ".." name falls back to the current millis plus ".jpg", and a repeated
        // name overwrites the earlier copy.
        val name = AppContext.getFileName(uri)
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "${System.currentTimeMillis()}.jpg"
        return File(tempDir, name)
    }

    /**
     * A new reference is built on each call. Two handlers with the same target and kind yield
     * equal references, which equals and hashCode depend on.
     */
    override fun getFunctionDelegate(): Function<*> = when (this.kind) {
        0 -> FunctionReferenceImpl(
            1, target as CustomVideoActivity, CustomVideoActivity::class.java,
            "onPickedImage", "onPickedImage(Landroid/net/Uri;)V", 0
        )
        else -> FunctionReferenceImpl(
            1, target as ImagePickerFragment, ImagePickerFragment::class.java,
            "onPickedImage", "onPickedImage(Landroid/net/Uri;)V", 0
        )
    }

    /**
     * Only objects that are both an ActivityResultCallback and a FunctionAdapter can be equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ActivityResultCallback<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
