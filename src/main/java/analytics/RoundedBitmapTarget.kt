/*
 * Receives a Glide-loaded bitmap, draws it into a new transparent ARGB_8888 bitmap of the same
 * size clipped to a rounded rectangle of cornerRadius, and passes that copy to onResult.
 */
package analytics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RoundedBitmapTarget(
    val onResult: (Bitmap?) -> Unit,
    val cornerRadius: Float
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
    /**
     * No bitmap is kept by this target, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val output = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true

        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, resource.width.toFloat(), resource.height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )

        // Pixels outside the path are never drawn, so the four corners of the copy stay
        // transparent.
        canvas.clipPath(path)
        canvas.drawBitmap(resource, 0f, 0f, paint)

        onResult(output)
    }
}
