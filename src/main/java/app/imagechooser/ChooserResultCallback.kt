/*
 * Handles the chooser's three activity results, with kind choosing the branch. Kind 0 gets a
 * content Uri from the picker, copies its bytes into a file under the cache's temp folder and
 * hands that file to the owner. Kinds 1 and 2 get a success flag and, when it is true, hand the
 * owner its tmpFile. The owner supplies cacheDir, contentResolver, the mode and the save
 * callbacks. displayFileName keeps each copy directly inside the temp folder.
 */
package app.imagechooser

import android.net.Uri
import analytics.AppContext
import androidx.activity.result.ActivityResultCallback
import java.io.File
import java.io.FileOutputStream

class ChooserResultCallback(
    @JvmField val owner: ImageChooserBase<*>,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        when (kind) {
            0 -> {
                val uri = it as Uri?
                val imageChooserBase = owner
                // A null Uri means nothing was chosen, so nothing is copied or reported.
                if (uri != null) {
                    uri.toString()

                    // Copy the selected content to a file in the cache
                    File(imageChooserBase.cacheDir, "temp").deleteOnExit()

                    val newTmp: File
                    if (imageChooserBase.isVideoMode()) {
                        val tmpDir = File(imageChooserBase.cacheDir, "temp")

                        // The provider's name is reduced to a bare file name; a null or unusable
                        // name falls back to the current time in milliseconds plus the extension.
                        val fileName = displayFileName(
                            AppContext.getFileName(uri),
                            System.currentTimeMillis().toString() + ".mp4",
                        )

                        newTmp = File(tmpDir, fileName)
                        val dir = newTmp.parentFile
                        // mkdir creates only the last level, which is enough because cacheDir is
                        // the parent.
                        if (dir != null && !dir.exists()) {
                            dir.mkdir()
                        }

                        val input = imageChooserBase.contentResolver.openInputStream(uri)
                        // openInputStream may return null; use on a null stream closes nothing and
                        // the copy is skipped, so an empty file is still passed on.
                        input.use {
                            FileOutputStream(newTmp).use { output ->
                                if (input != null) {
                                    // Streams through an 8192-byte buffer rather than loading the
                                    // whole content into memory.
                                    input.copyTo(output, 8192)
                                }
                            }
                        }

                        imageChooserBase.onPhotoSaved(newTmp)
                    } else {
                        val tmpDir = File(imageChooserBase.cacheDir, "temp")

                        val fileName = displayFileName(
                            AppContext.getFileName(uri),
                            System.currentTimeMillis().toString() + ".jpg",
                        )

                        newTmp = File(tmpDir, fileName)
                        val dir = newTmp.parentFile
                        if (dir != null && !dir.exists()) {
                            dir.mkdir()
                        }

                        val input = imageChooserBase.contentResolver.openInputStream(uri)
                        input.use {
                            FileOutputStream(newTmp).use { output ->
                                if (input != null) {
                                    input.copyTo(output, 8192)
                                }
                            }
                        }

                        imageChooserBase.onVideoSaved(newTmp)
                    }
                }
            }
            1 -> {
                // The result must be a Boolean; false leaves the owner uninformed.
                if (it as Boolean) {
                    val imageChooserBase2 = owner
                    val captureUri = imageChooserBase2.captureUri
                    captureUri.toString()
                    // tmpFile is lateinit on the owner and must be assigned, or restored in
                    // onCreate, before this result arrives, or reading it throws.
                    val tmpFile = imageChooserBase2.tmpFile
                    imageChooserBase2.onPhotoSaved(tmpFile)
                }
            }
            else -> {
                if (it as Boolean) {
                    val imageChooserBase3 = owner
                    val captureUri2 = imageChooserBase3.captureUri
                    captureUri2.toString()
                    val tmpFile2 = imageChooserBase3.tmpFile
                    imageChooserBase3.onVideoSaved(tmpFile2)
                }
            }
        }
    }

    /**
     * Example: "a/b/clip.mp4" gives "clip.mp4", while null, "", "x/", "." or ".." give the
     * fallback, so File(tmpDir, name) never leaves tmpDir.
     */
    private fun displayFileName(name: String?, fallback: String): String {
        val base = name?.substringAfterLast('/')
        return if (base.isNullOrEmpty() || base == "." || base == "..") fallback else base
    }
}
