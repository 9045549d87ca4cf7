// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import android.graphics.Bitmap
import java.io.File

/**
 * Runs once: fits the image into [width] × [height] (when [enabled]; see [ResolutionConstraint.mode]
 * for [mode]) and writes it in [format] at [quality].
 */
class DefaultConstraint(
    var width: Float = 612f,
    var height: Float = 816f,
    var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    var quality: Int = 80,
) : Constraint {
    /** false: only re-encode in [format] at [quality], keeping the size. */
    var enabled: Boolean = true
    var mode: Int = ResolutionConstraint.MODE_FIT
    private var done = false

    override fun isSatisfied(imageFile: File): Boolean = done

    override fun satisfy(imageFile: File): File {
        // Compressor only subsamples by powers of two, turning 4000×3000 into 2000×1500 for this
        // box; here it fits exactly, to 612×459.
        val bitmap = if (enabled) loadScaledBitmap(imageFile, width, height, mode) else loadBitmap(imageFile)
        done = true
        return overwrite(imageFile, bitmap, format, quality)
    }
}

fun Compression.default(
    width: Int = 612,
    height: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80,
) {
    constraint(DefaultConstraint(width.toFloat(), height.toFloat(), format, quality))
}
