// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor

import android.content.Context
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

object Compressor {
    /**
     * Compresses a copy of [imageFile] (kept in the app's cache, "compressor" folder) and returns the
     * copy. Each constraint of the block is applied until it is satisfied, in order. The original file
     * is not touched. Without a block, [default] is used.
     */
    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        compressionPatch: Compression.() -> Unit = { default() },
    ): File = withContext(coroutineContext) {
        val compression = Compression().apply(compressionPatch)
        val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
        var result = imageFile.copyTo(File(dir, imageFile.name), overwrite = true)
        for (constraint in compression.constraints) {
            while (!constraint.isSatisfied(result)) {
                result = constraint.satisfy(result)
            }
        }
        result
    }
}
