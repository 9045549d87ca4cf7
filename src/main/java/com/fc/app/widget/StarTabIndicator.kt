/*
 * A MagicIndicator pager indicator that paints a filled rounded rectangle and then a fixed
 * drawable on top of it. onDraw uses the shared rectF, roundRadius, paint and destRect fields.
 * None of the four IPagerIndicator callbacks shown changes them, so the picture stays as those
 * fields already hold it. The remaining members are plain accessors for style settings. Only
 * setMode validates its input, and the two interpolator setters accept only LinearInterpolator at
 * run time.
 */
package com.fc.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.facechat.deepswap.R
import analytics.AppContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
class StarTabIndicator(context: Context) : View(context), IPagerIndicator {

    @JvmField
    var mode = 0

    @JvmField
    var yOffset = 0f

    @JvmField
    var xOffset = 0f

    @JvmField
    var roundRadius = 0f

    @JvmField
    var colors: List<Int>? = null

    /**
     * Both interpolators are typed as LinearInterpolator, so the Interpolator-typed setters below
     * must cast.
     */
    @JvmField
    var mStartInterpolator = LinearInterpolator()

    @JvmField
    var mEndInterpolator = LinearInterpolator()

    @JvmField
    val rectF = RectF()

    @JvmField
    val destRect = Rect()

    @JvmField
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var lineHeight = 0f

    @JvmField
    var lineWidth = 0f

    @JvmField
    val bitmap: Bitmap

    @JvmField
    val srcRect: Rect

    init {
        paint.style = Paint.Style.FILL
        // Converted through the rounding helper at the end of this file. At density 2.75, 6dp
        // becomes 6×2.75+0.5 = 17.0, truncated to 17px.
        lineHeight = AppContext.dipToPx(context, 6.0)
        lineWidth = AppContext.dipToPx(context, 10.0)

        // The image is decoded once per view instance and reused on every draw. srcRect takes the
        // whole bitmap, so drawing scales it to fit destRect.
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_scroll_tab_right_top)
        srcRect = Rect(0, 0, bitmap.width, bitmap.height)
    }

    fun getColors(): List<Int>? {
        return colors
    }

    fun getEndInterpolator(): Interpolator {
        return mEndInterpolator
    }

    fun getLineHeight(): Float {
        return lineHeight
    }

    fun getLineWidth(): Float {
        return lineWidth
    }

    fun getMEndInterpolator(): LinearInterpolator {
        return mEndInterpolator
    }

    fun getMStartInterpolator(): LinearInterpolator {
        return mStartInterpolator
    }

    fun getMode(): Int {
        return mode
    }

    fun getPaint(): Paint? {
        return paint
    }

    fun getRoundRadius(): Float {
        return roundRadius
    }

    fun getStartInterpolator(): Interpolator {
        return mStartInterpolator
    }

    fun getXOffset(): Float {
        return xOffset
    }

    fun getYOffset(): Float {
        return yOffset
    }

    /**
     * The rectangle is drawn first, so the bitmap lands above it. A null paint draws the bitmap
     * with default settings.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint)
        canvas.drawBitmap(bitmap, srcRect, destRect, null)
    }

    /**
     * Scrolling, selection and position data are all ignored, so the indicator does not follow
     * page changes.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
    }

    /**
     * Stores a fixed-size list view of the vararg array. The draw path does not read it.
     */
    fun setColors(vararg colors: Int) {
        this.colors = colors.asList()
    }

    fun setEndInterpolator(endInterpolator: Interpolator) {
        // Any Interpolator that is not a LinearInterpolator throws ClassCastException here.
        // setStartInterpolator behaves the same way.
        mEndInterpolator = endInterpolator as LinearInterpolator
    }

    fun setLineHeight(lineHeight: Float) {
        this.lineHeight = lineHeight
    }

    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
    }

    fun setMEndInterpolator(mEndInterpolator: LinearInterpolator) {
        this.mEndInterpolator = mEndInterpolator
    }

    fun setMStartInterpolator(mStartInterpolator: LinearInterpolator) {
        this.mStartInterpolator = mStartInterpolator
    }

    /**
     * Only 0, 1 and 2 are accepted. Any other value throws before mode changes, so the field
     * always holds one of those three.
     */
    fun setMode(mode: Int) {
        if (mode == 0 || mode == 1 || mode == 2) {
            this.mode = mode
        } else {
            throw IllegalArgumentException("mode $mode not supported.")
        }
    }

    fun setRoundRadius(roundRadius: Float) {
        this.roundRadius = roundRadius
    }

    fun setStartInterpolator(startInterpolator: Interpolator) {
        mStartInterpolator = startInterpolator as LinearInterpolator
    }

    /**
     * 设置指示器x轴偏移
     *
     * @param xOffset x轴偏移
     */
    fun setXOffset(xOffset: Float) {
        this.xOffset = xOffset
    }

    /**
     * 设置指示器y轴偏移
     *
     * @param yOffset y轴偏移
     */
    fun setYOffset(yOffset: Float) {
        this.yOffset = yOffset
    }
}

/** MagicIndicator's UIUtil.dip2px: [dp] in pixels of [context]'s display, rounded to whole pixels. */
private fun AppContext.dipToPx(context: Context, dp: Double): Float =
    (dp * context.resources.displayMetrics.density + 0.5).toInt().toFloat()
