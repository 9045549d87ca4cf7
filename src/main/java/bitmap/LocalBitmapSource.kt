/*
 * Wraps one in-memory Bitmap, encoded byte array or image file behind the BitmapSource operations.
 * Each method branches on a kind code set by whichever constructor was used: 0 for a bitmap, 1 for
 * bytes, any other value for a file. The primary constructor is private, so the kind and the
 * source's real type always agree. decode returns an image reduced by options.inSampleSize,
 * getOrientation gives an EXIF rotation, and getSize reads full dimensions without decoding
 * pixels.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

class LocalBitmapSource private constructor(val kind: Int, val source: Any) :
    BitmapSource(source) {

    constructor(source: android.graphics.Bitmap) : this(kind = 0, source = source)

    constructor(source: ByteArray) : this(kind = 1, source = source)

    constructor(source: File) : this(kind = 2, source = source)

    override fun decode(options: BitmapFactory.Options): android.graphics.Bitmap {
        return when (kind) {
            0 -> {
                val source = source as Bitmap
                // Divides as floats and then truncates, so a 1001-pixel-wide bitmap at
                // inSampleSize 2 gives w = 500.
                val w: Int = (source.width.toFloat() / options.inSampleSize).toInt()
                val h: Int = (source.height.toFloat() / options.inSampleSize).toInt()
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

                // These are the ratios left after truncation, so 500/1001 gives about 0.4995
                // rather than exactly 1/inSampleSize.
                val wr: Float = w.toFloat() / source.width
                val hr: Float = h.toFloat() / source.height
                val wr2 = w / 2f
                val hr2 = h / 2f
                val matrix = android.graphics.Matrix()
                // Scales about the centre of the target canvas rather than its origin.
                matrix.setScale(wr, hr, wr2, hr2)
                val canvas = android.graphics.Canvas(bitmap)
                canvas.setMatrix(matrix)
                // The offset puts the source's centre on the canvas centre before the matrix
                // shrinks it about that point. For example, with 1001 to 500, the left edge at
                // -250 maps to about 0.25 and the right edge maps to about 500.25, filling the
                // canvas.
                canvas.drawBitmap(
                    source, wr2 - source.width / 2, hr2 - source.height / 2,
                    android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG)
                )
                // This branch returns a new ARGB_8888 copy and reads only inSampleSize from
                // options.
                bitmap
            }
            1 -> {
                val source = source as ByteArray
                android.graphics.BitmapFactory.decodeByteArray(source, 0, source.size, options)
            }
            else -> {
                BitmapFactory.decodeFile((source as File).absolutePath, options)
            }
        }
    }

    /**
     * The bitmap and byte kinds report the ExifInterface undefined constant rather than a count of
     * degrees.
     */
    override fun getOrientation(): Int {
        return when (kind) {
            0 -> android.media.ExifInterface.ORIENTATION_UNDEFINED
            1 -> android.media.ExifInterface.ORIENTATION_UNDEFINED
            else -> {
                val source = source as File
                // Stays 0 when the EXIF data cannot be read and an IOException is caught.
                var rotationAngle = 0
                try {
                    val exif = android.media.ExifInterface(source.absolutePath)
                    val orientation: Int = exif.getAttributeInt(
                        android.media.ExifInterface.TAG_ORIENTATION,
                        android.media.ExifInterface.ORIENTATION_UNDEFINED
                    )
                    // Only the three pure rotations map to degrees; mirrored, transposed and
                    // unknown orientations give 0.
                    rotationAngle = when (orientation) {
                        android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                rotationAngle
            }
        }
    }

    /**
     * Bitmaps report their own dimensions, while the other kinds run a bounds-only decode.
     */
    override fun getSize(): ImageSize {
        return when (kind) {
            0 -> ImageSize(
                (source as Bitmap).width,
                (source as Bitmap).height
            )
            1 -> {
                val options = BitmapFactory.Options()
                // With this flag set, decoding only fills outWidth and outHeight and allocates no
                // pixels.
                options.inJustDecodeBounds = true
                options.inSampleSize = 1
                val source = source as ByteArray
                BitmapFactory.decodeByteArray(source, 0, source.size, options)
                ImageSize(
                    options.outWidth,
                    options.outHeight
                )
            }
            else -> {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                options.inSampleSize = 1
                BitmapFactory.decodeFile((source as File).absolutePath, options)
                ImageSize(
                    options.outWidth,
                    options.outHeight
                )
            }
        }
    }
}
