// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

/** The constraints of one compress call, in the order they were added. */
class Compression {
    internal val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}
