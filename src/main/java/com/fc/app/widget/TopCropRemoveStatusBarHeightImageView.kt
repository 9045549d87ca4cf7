/*
 * An image view that scales its drawable to fill the padded area and anchors it at the top-left.
 * It then shifts the image up by MiscUtils.counter pixels. Every constructor forces MATRIX scale
 * type so ImageView honours the custom matrix. updateImageMatrix is rerun from setFrame and
 * onLayout, so the matrix follows size changes.
 */
package com.fc.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.util6.MiscUtils

class TopCropRemoveStatusBarHeightImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Scales the drawable to cover the view and shifts it up by the status bar height
    fun updateImageMatrix() {
        // Without a drawable there is nothing to fit, and the current matrix is left as it is.
        val drawable = drawable ?: return
        val matrix = imageMatrix
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        val dwidth = drawable.intrinsicWidth
        val dheight = drawable.intrinsicHeight
        val scale: Float
        // This compares aspect ratios without division and picks the larger scale, so the image
        // covers both axes. For a 1080×1920 area and a 1000×1000 drawable, 1000×1920 > 1080×1000,
        // giving scale 1920/1000 = 1.92. The image is then 1920 wide and is cropped on the right,
        // with no centring.
        if (dwidth * height > width * dheight) {
            scale = height.toFloat() / dheight.toFloat()
        } else {
            scale = width.toFloat() / dwidth.toFloat()
        }
        matrix.setScale(scale, scale)
        // The shift is applied after scaling, so it is in screen pixels, not drawable pixels.
        matrix.postTranslate(0f, -MiscUtils.counter.toFloat())
        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }

    /**
     * This runs before super.setFrame stores the new bounds, so it still sees the old width and
     * height. The onLayout pass recomputes the matrix with the new size.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }
}
