/*
 * Subclasses wrap one kind of image data and answer decode, orientation and size from it.
 * BitmapFetcher is only another name for the same class.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * A source an image is decoded from (a Bitmap, bytes, a file or a content Uri).
 */
abstract class BitmapSource(val data: Any) {
    abstract fun decode(options: BitmapFactory.Options): Bitmap?

    /** Rotation from the image's EXIF data, in degrees. */
    abstract fun getOrientation(): Int

    abstract fun getSize(): ImageSize
}

/** Width and height of an image in pixels. */
data class ImageSize(val width: Int, val height: Int)

typealias BitmapFetcher = BitmapSource
