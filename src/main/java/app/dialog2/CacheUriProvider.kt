/*
 * A no-argument function over ImagePreviewFragment: mode 0 returns a FileProvider content Uri for
 * the fragment's lazyBinding file, and any other mode returns temp.png under the app's files
 * directory.
 */
package app.dialog2

import androidx.core.content.FileProvider
import java.io.File

class CacheUriProvider(imagePreviewFragment: ImagePreviewFragment, mode: Int) : () -> Any {
    private val mode = mode

    private val imagePreviewFragment = imagePreviewFragment

    override fun invoke(): Any = when (mode) {
        0
        -> FileProvider.getUriForFile(
            imagePreviewFragment.requireContext(),
            "com.facechat.deepswap.provider",
            imagePreviewFragment.lazyBinding.value as File
        )

        else
        -> File(
            imagePreviewFragment.requireContext().filesDir, "temp.png"
        )
    }
}
