// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import java.io.File

/** One compression step: [satisfy] is applied until [isSatisfied] holds. */
interface Constraint {
    fun isSatisfied(imageFile: File): Boolean

    fun satisfy(imageFile: File): File
}
