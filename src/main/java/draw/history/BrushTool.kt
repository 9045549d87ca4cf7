/*
 * A brush answers two calls: setSize sets its stroke width and draw paints its current stroke onto
 * a canvas.
 */
package draw.history

import android.graphics.Canvas

/**
 * The clear-pen brush: its stroke size is set from the size bar and its stroke in progress is
 * drawn over the active layer.
 */
interface BrushTool {
    fun setSize(size: Float)

    fun draw(canvas: Canvas)
}
