/*
 * Handles activity results for ImagePreviewFragment, with the result type fixed by the int code.
 * Code 0 takes a picked Uri and copies it into the cache; any other code takes a capture success
 * flag and reuses the fragment's lazy file. Each path wraps the file in a SelectGarbeRioModelBean,
 * passes it to onItemSelected and dismisses the fragment.
 */
package app.dialog2

import analytics.AppContext
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.fc.app.module.preview.bean.SelectGarbeRioModelBean
import java.io.File

class PickResultCallback<T>(imagePreviewFragment: ImagePreviewFragment, int: Int) : ActivityResultCallback<T> {
    private val int = int

    private val functionProvider = imagePreviewFragment

    override fun onActivityResult(result: T) {
        when (int) {
            0
            -> {
                val inputFile = result as Uri?
                var outputFile: File? = null
                inputFile?.let {
                    val tempFile = File(
                        functionProvider.requireContext().cacheDir, "temp"
                    )
                    tempFile.deleteOnExit()

                    // Keeps only the last path segment of the provider's display name; a missing,
                    // empty, "." or ".." name becomes the current millis plus ".jpg".
                    val outputFileName =
                        AppContext.getFileName(it)?.let { name -> File(name).name }
                            ?.takeIf { name -> name.isNotEmpty() && name != "." && name != ".." }
                            ?: (System.currentTimeMillis()
                            .toString() + ".jpg")
                    val file = File(
                        functionProvider.requireContext().cacheDir,
                        "temp/${outputFileName}"
                    )
                    outputFile = file
                    if (file.parentFile?.exists() == false) {
                        file.parentFile?.mkdir()
                    }
                    // Both streams are closed by use; a null input stream leaves an empty file,
                    // which is still passed on.
                    functionProvider.requireContext().contentResolver.openInputStream(it).use { input ->
                        file.outputStream().use { out ->
                            input?.copyTo(out)
                        }
                    }
                }

                outputFile?.let {
                    val selectGarbeRioModelBean = SelectGarbeRioModelBean()
                    selectGarbeRioModelBean.file = it
                    functionProvider.onItemSelected(selectGarbeRioModelBean)
                }
                // Allows state loss because the result can arrive after the host has saved its
                // state, when a plain dismiss would throw.
                functionProvider.dismissAllowingStateLoss()
            }

            else
            -> {
                // Here the result is the capture contract's success flag; on false the fragment is
                // only dismissed and nothing is selected.
                if (result as Boolean) {
                    functionProvider.lazyUri.value.toString()
                    val file = functionProvider.lazyBinding.value as File?
                    file?.let {
                        val selectGarbeRioModelBean = SelectGarbeRioModelBean()
                        selectGarbeRioModelBean.file = file
                        functionProvider.onItemSelected(selectGarbeRioModelBean)
                    }
                    functionProvider.dismissAllowingStateLoss()
                } else {
                    functionProvider.dismissAllowingStateLoss()
                }
            }
        }
    }
}
