/*
 * Reads an image behind a content Uri through the app's ContentResolver. decode, getOrientation
 * and getSize each open a fresh stream, so the Uri must be readable more than once. Each stream is
 * closed by use after its single read.
 */
package bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import com.fc.app.App
import java.io.IOException

class UriBitmapSource(uri: Uri, app: App) :
    BitmapSource(uri) {
    val uri: Uri
    val context: Context
    override fun decode(options: BitmapFactory.Options): Bitmap? {
        return context.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, options)
        }
    }

    override fun getOrientation(): Int {
        try {
            // Only IOException is caught below. A null stream fails the !! check with
            // NullPointerException, which escapes this method.
            val exif = context.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            // Mirrored and transposed orientations fall to 0, the same as unreadable EXIF data.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    override fun getSize(): ImageSize {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        // The bounds-only decode fills outWidth and outHeight on options; the returned bitmap is
        // discarded.
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        return ImageSize(
            options.outWidth,
            options.outHeight
        )
    }

    init {
        this.uri = uri
        // The app object serves as the Context for every stream opened here.
        context = app
    }
}
