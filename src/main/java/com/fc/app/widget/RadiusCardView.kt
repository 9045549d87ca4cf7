/*
 * A CardView with a separate radius for each corner: the radii are read once from XML attributes
 * at construction, and each draw clips the canvas to a rounded rectangle built from them before
 * the card draws itself. Radii changed in code take effect at the next draw, and corners left at 0
 * stay square.
 */
package com.fc.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.tasks.ThemeAttributes

class RadiusCardView : CardView {

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ThemeAttributes.themeAttrs, 0, 0)
            // Indices are positions in ThemeAttributes.themeAttrs: 2 and 3 are read as the top
            // corners, 0 and 1 as the bottom ones.
            topLeftRadius = a.getDimension(2, 0f)
            topRightRadius = a.getDimension(3, 0f)
            bottomLeftRadius = a.getDimension(0, 0f)
            bottomRightRadius = a.getDimension(1, 0f)
            a.recycle()
        }

    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect takes x/y radius pairs clockwise from the top left, so each radius appears
        // twice and bottom-right comes before bottom-left.
        val radius = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        val path = Path()
        path.addRoundRect(rect, radius, Path.Direction.CW)
        // Set before the card's own drawing, so it limits the background as well as
        // children.
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        // Returns the canvas to its state before the clip, so drawing after this card is not
        // clipped.
        canvas.restoreToCount(saveCount)
    }

}
