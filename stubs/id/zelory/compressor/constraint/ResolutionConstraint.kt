// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import java.io.File

/** Scales the image down (never up, aspect ratio kept) to [width] × [height], keeping its format. */
class ResolutionConstraint(
    var width: Float = 612f,
    var height: Float = 816f,
) : Constraint {
    /** [MODE_FIT]: both sides within the box; [MODE_COVER]: the box within the image (shorter side fits). */
    var mode: Int = MODE_FIT

    override fun isSatisfied(imageFile: File): Boolean {
        val (w, h) = orientedSize(imageFile)
        // Compressor passes 1000×1000 for a 612×816 box, its power-of-two sample being 1; here it
        // fails.
        return scaleFor(w, h, width, height, mode) >= 1f
    }

    override fun satisfy(imageFile: File): File =
        overwrite(imageFile, loadScaledBitmap(imageFile, width, height, mode), compressFormatOf(imageFile), 100)

    companion object {
        const val MODE_FIT = 0
        const val MODE_COVER = 1
    }
}

fun Compression.resolution(width: Int, height: Int) {
    constraint(ResolutionConstraint(width.toFloat(), height.toFloat()))
}
