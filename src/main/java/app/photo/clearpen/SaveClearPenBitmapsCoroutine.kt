/*
 * Turns the user's clear-pen strokes into files and moves on to the photo-making screen.
 * saveClearPenBitmaps asks the command manager for the erase result and writes it and the
 * activity's current bitmap as JPEGs under the cache. It then switches to Main to call
 * launchPhotoMaking. If there is no result bitmap, it shows a toast instead, and
 * SaveClearPenBitmapsCoroutine is the suspend block that wraps this call with its scope.
 */
package app.photo.clearpen

import android.graphics.Bitmap
import android.widget.Toast
import com.facechat.deepswap.R
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun saveClearPenBitmaps(activity: PhotoClearPenPanelActivity, scope: CoroutineScope) {
    val eraseBitmap = activity.commandManager.createResultBitmap()
    // A null result stops here before any file is created; the toast is launched on Main because
    // it touches the UI.
    if (eraseBitmap == null) {
        scope.launch(Dispatchers.Main) { showSaveError(activity) }
        return
    }
    // Both names use the current milliseconds, and the _display suffix keeps them apart even when
    // both reads match, e.g. 1000.jpg and 1000_display.jpg.
    var outputFile = File(activity.cacheDir, "temp/clearpen/${System.currentTimeMillis()}.jpg")
    // mkdirs runs only when the temp/clearpen folder does not exist yet.
    outputFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
    var displayFile = File(activity.cacheDir, "temp/clearpen/${System.currentTimeMillis()}_display.jpg")
    displayFile.parentFile?.takeIf { !it.exists() }?.mkdirs()

    // Write both bitmaps to their respective files
    outputFile.outputStream().use { out -> eraseBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
    // Quality 100 is the highest JPEG setting; activity.bitmap must be non-null here or the !!
    // throws after the mask file has already been written.
    displayFile.outputStream().use { out -> activity.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out) }
    val target = outputFile
    val display = displayFile
    scope.launch(Dispatchers.Main) { launchPhotoMaking(activity, display, target) }
}

/** Shows that the erase mask could not be made (no stroke drawn). */
internal fun showSaveError(activity: PhotoClearPenPanelActivity) {
    Toast.makeText(activity, R.string.make_failed, Toast.LENGTH_SHORT).show()
}

/** The block launched on IO by "start erasing": runs [saveClearPenBitmaps] in its scope. */
class SaveClearPenBitmapsCoroutine(
    private val activity: PhotoClearPenPanelActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegating invoke lets this object be launched like any suspend (CoroutineScope) block, and
     * the scope it receives is the one the Main-thread follow-ups are launched in.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveClearPenBitmaps(activity, scope)
}
