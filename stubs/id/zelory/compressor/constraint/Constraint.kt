// Stand-in for Compressor (id.zelory.compressor, not on Maven Central): re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import java.io.File

/** One compression step: [satisfy] is applied until [isSatisfied] holds. */
interface Constraint {
    fun isSatisfied(imageFile: File): Boolean

    fun satisfy(imageFile: File): File
}
