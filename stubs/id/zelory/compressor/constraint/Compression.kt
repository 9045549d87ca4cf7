// Stand-in for Compressor (id.zelory.compressor, not on Maven Central): re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

/** The constraints of one compress call, in the order they were added. */
class Compression {
    internal val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}
