/*
 * Draws a stock SeekBar and then lays a solid tint over the whole view, cutting a rounded window
 * out of it so the bar shows only inside that window. Both paints are built once in the
 * constructor. Each onDraw works in an offscreen layer: it fills the tint, then draws the eraser
 * shape. The order matters, since the eraser blends against the tint already in the layer.
 */
package com.fc.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import analytics.AppContext

class SlideBeforeAfterSeekbarView : androidx.appcompat.widget.AppCompatSeekBar {
    @JvmField
    val overlayPaint: Paint
    @JvmField
    val eraserPaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overlayPaint = Paint()
        overlayPaint.isAntiAlias = true
        overlayPaint.style = Paint.Style.FILL
        overlayPaint.color = -15395561

        // The eraser's colour matters only where the tint is not fully opaque, because SRC_OUT
        // weights the source by one minus the destination alpha.
        eraserPaint = Paint()
        eraserPaint.isAntiAlias = true
        eraserPaint.style = Paint.Style.FILL
        eraserPaint.color = Color.WHITE
        eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The separate layer keeps SRC_OUT blending against the tint alone, so it does not also
        // clear the seek bar that super.onDraw drew.
        val layerId = canvas.saveLayer(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            null
        )
        canvas.drawRect(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            overlayPaint
        )
        // Inset 8dp from each side edge and spanning the full height, with 16dp corners. The left
        // edge uses the float conversion and the right edge uses the integer one.
        canvas.drawRoundRect(
            AppContext.dpToPx(8f),
            0f,
            width.toFloat() - AppContext.dpToPxInt(8),
            height.toFloat(),
            AppContext.dpToPx(16f),
            AppContext.dpToPx(16f),
            eraserPaint
        )
        // Restoring composites the tinted layer, with its hole, back over the seek bar.
        canvas.restoreToCount(layerId)
    }
}
