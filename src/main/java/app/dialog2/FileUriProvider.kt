/*
 * On invoke, returns either the owner's tempUri (type 0) or a File in the app's files directory,
 * named temp.mp4 when picking video and temp.png otherwise.
 */
package app.dialog2

import androidx.core.content.FileProvider
import java.io.File

class FileUriProvider(private val owner: MediaPickerSheet, private val type: Int) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> return owner.tempUri
            else -> return File(owner.requireContext().filesDir, if (owner.isPickingVideo) "temp.mp4" else "temp.png")
        }
    }
}
