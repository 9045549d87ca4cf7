// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import java.io.File

/**
 * Lowers the quality by [stepSize] per pass (not below [minQuality]) until the file is at most
 * [maxFileSize] bytes or [maxIteration] passes are done. PNG ignores quality, so it only stops at
 * [maxIteration].
 */
class SizeConstraint(
    var maxFileSize: Long = 2L * 1024 * 1024,
    var stepSize: Int = 10,
    var maxIteration: Int = 10,
    var minQuality: Int = 10,
) : Constraint {
    private var iteration = 0

    override fun isSatisfied(imageFile: File): Boolean =
        imageFile.length() <= maxFileSize || iteration >= maxIteration

    override fun satisfy(imageFile: File): File {
        iteration++
        val quality = (100 - iteration * stepSize).coerceAtLeast(minQuality)
        return overwrite(imageFile, loadBitmap(imageFile), compressFormatOf(imageFile), quality)
    }
}

fun Compression.size(maxFileSize: Long, stepSize: Int = 10, maxIteration: Int = 10) {
    constraint(SizeConstraint(maxFileSize, stepSize, maxIteration))
}
