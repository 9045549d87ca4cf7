// Stand-in for Compressor (id.zelory.compressor): Maven Central serves only 3.0.1 and older, whose constraints take Int
// sizes in their constructors and have no mode or enabled fields, which the app sets. Re-encodes images with BitmapFactory and Bitmap.compress.
package id.zelory.compressor.constraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// Decode, scale and write helpers shared by the constraints. Bitmaps come out upright (EXIF
// rotation applied), and files are written without EXIF.

internal fun compressFormatOf(file: File): Bitmap.CompressFormat = when (file.extension.lowercase()) {
    "png" -> Bitmap.CompressFormat.PNG
    "webp" -> Bitmap.CompressFormat.WEBP_LOSSY
    else -> Bitmap.CompressFormat.JPEG
}

private fun extensionOf(format: Bitmap.CompressFormat): String = when (format) {
    Bitmap.CompressFormat.PNG -> "png"
    Bitmap.CompressFormat.JPEG -> "jpg"
    else -> "webp"
}

private fun rotationOf(file: File): Int = try {
    when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
} catch (e: IOException) {
    0
}

/** Width and height as the image is seen, after EXIF rotation. */
internal fun orientedSize(file: File): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, options)
    // Compressor sizes against the stored, unrotated dimensions; here a 90° or 270° image has its
    // sides swapped first.
    return if (rotationOf(file) % 180 == 0) options.outWidth to options.outHeight
    else options.outHeight to options.outWidth
}

/** Factor that brings w × h to the box; 1 or more means no scaling is needed. */
internal fun scaleFor(w: Int, h: Int, boxWidth: Float, boxHeight: Float, mode: Int): Float {
    val sx = boxWidth / w
    val sy = boxHeight / h
    return if (mode == ResolutionConstraint.MODE_COVER) max(sx, sy) else min(sx, sy)
}

internal fun loadBitmap(file: File): Bitmap = upright(decode(file, 1), file)

internal fun loadScaledBitmap(file: File, boxWidth: Float, boxHeight: Float, mode: Int): Bitmap {
    val (w, h) = orientedSize(file)
    val scale = scaleFor(w, h, boxWidth, boxHeight, mode)
    if (scale >= 1f) return loadBitmap(file)
    // Subsample by a power of two first, staying at or above the target size, then scale exactly.
    var sample = 1
    // Compressor keeps the power-of-two decode as its result; here it is also rescaled exactly:
    // 4000×3000 into 612×816 gives scale 0.153, sample 4 (1000×750), then 612×459.
    while (sample * 2 * scale <= 1f) sample *= 2
    val bitmap = upright(decode(file, sample), file)
    val targetW = max(1, (w * scale).roundToInt())
    val targetH = max(1, (h * scale).roundToInt())
    return Bitmap.createScaledBitmap(bitmap, targetW, targetH, true)
}

private fun decode(file: File, sample: Int): Bitmap {
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    return BitmapFactory.decodeFile(file.absolutePath, options)
        ?: throw IOException("cannot decode image ${file.path}")
}

private fun upright(bitmap: Bitmap, file: File): Bitmap {
    val rotation = rotationOf(file)
    if (rotation == 0) return bitmap
    val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Writes the bitmap over the file; the extension follows the format, so the file may be renamed. */
internal fun overwrite(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): File {
    val result = if (format == compressFormatOf(file)) file
    else File(file.parentFile, file.nameWithoutExtension + "." + extensionOf(format))
    if (result != file) file.delete()
    result.outputStream().use { bitmap.compress(format, quality, it) }
    return result
}
