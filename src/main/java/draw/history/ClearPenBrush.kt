/*
 * Holds one Paint and one path that the touch listener fills during a stroke. setSize changes only
 * the paint's width, and draw paints whatever the path holds at that moment.
 */
package draw.history

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * The clear-pen brush: a round, half-transparent stroke whose width follows the pen size bar; the
 * stroke in progress ([path]) is drawn over the active layer until it is pushed to the history as a
 * DrawPath.
 */
class ClearPenBrush : BrushTool {
    val paint = Paint().apply {
        isAntiAlias = true
        // Alpha 128 of 255 is about half opaque, so the picture under the stroke stays visible.
        color = Color.argb(128, 255, 64, 64)
        style = Paint.Style.STROKE
        // Round caps and joins hide the seams between the short curve segments a stroke is built
        // from.
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    val path = PathBuilder()

    override fun setSize(size: Float) {
        paint.strokeWidth = size
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
