/*
 * Draws a two-thumb trimming bar over a clip of length maxValue and turns drags of either thumb
 * into a selected start and end time. A touch passes from onTouchEvent, which picks the thumb,
 * through trackTouch to pixelToNormalized. That method clamps the finger so the thumbs stay at
 * least minCutTime apart, and writes both a drawn position (normalizedMinValue/normalizedMaxValue)
 * and a time fraction (normalizedMinTime/normalizedMaxTime). onDraw reads the positions,
 * selectedMinValue/selectedMaxValue read the time fractions, and the listener gets both times on
 * down and up, and on every move when notifyWhileDragging is set.
 */
package com.fc.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.compare.RangeSeekBarChangeListener
import app.compare.Thumb
import app.ui.ObjectWrapper
import com.facechat.deepswap.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CutVideoTimeView(context: Context, maxValue: Long) : View(context) {

    companion object {
        /**
         * Adds 0.5 after scaling but does not round, so with density 2 a 16 dp value gives 32.5;
         * callers that need whole pixels truncate, as thumbWidth does.
         */
        fun dpToPx(view: View, dp: Float): Float {
            val density = view.resources.displayMetrics.density
            return dp * density + 0.5f
        }
    }

    private var thumbImageLeft: Bitmap
    private var thumbImageRight: Bitmap
    private var rangeSeekBarListener: RangeSeekBarChangeListener? = null
    /**
     * Shortest selection allowed, in the units of maxValue; when maxValue does not exceed it,
     * touches are not handled as trimming at all.
     */
    private var minCutTime = 3000L

    /**
     * When true, every ACTION_MOVE on a pressed thumb also reports the current range to the
     * listener; otherwise only down and up are reported.
     */
    var notifyWhileDragging: Boolean = false
    private var isDragging: Boolean = false
    private var pressedThumb: Thumb? = null
    private var touchSlop: Int = 0
    private var activePointerId = 0
    private var touchX = 0f
    /**
     * Drawn thumb positions as fractions of the full view width; the setters keep min not above
     * max and both within 0..1.
     */
    private var normalizedMinValue = 0.0
    private var normalizedMaxValue = 1.0
    /**
     * Fractions of the track length (valueLength) that selectedMinValue/selectedMaxValue turn into
     * times; they change only in pixelToNormalized and in state restore.
     */
    private var normalizedMinTime = 0.0
    private var normalizedMaxTime = 1.0
    /**
     * Pixel length of minCutTime on the track, recomputed on every pixelToNormalized call.
     */
    private var selectedDuration = 1.0

    private val pointerMask = 0xff00
    private val pointerShift = 8

    private val absoluteMinValue = 0.0
    private val absoluteMaxValue = maxValue.toDouble()

    private val thumbWidth: Int
    private val thumbHalfWidth: Float

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_drag_left)
        thumbImageLeft = bitmap
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_drag_right)
        thumbImageRight = bitmap
        val width = thumbImageLeft.width
        val height = thumbImageLeft.height
        val dstWidth = dpToPx(this, 16f)
        val dstHeight = dpToPx(this, 56f)
        // Both bitmaps are scaled by factors taken from the left image's size, to 16 × 56 dp; the
        // right image reaches that size only if its dimensions match the left one.
        val scaleWidth = dstWidth * 1f / width
        val scaleHeight = dstHeight * 1f / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        thumbImageLeft = Bitmap.createBitmap(
            thumbImageLeft,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
        thumbImageRight = Bitmap.createBitmap(
            thumbImageRight,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
        // With density 3, 16 dp gives 48.5, so thumbWidth is 48 and thumbHalfWidth 24.25.
        thumbWidth = dstWidth.toInt()
        thumbHalfWidth = dstWidth / 2f

        rectPaint.style = Paint.Style.FILL
        rectPaint.color = Color.parseColor("#ffffff")
    }

    /**
     * Track length between the two thumb widths; with width 1000 and thumbWidth 48 it is 904. The
     * minimum-gap pixels and the time fractions are measured on this length.
     */
    private val valueLength: Int
        get() = width - thumbWidth * 2


    private fun setNormalizedMaxValue(value: Double) {
        // Never below the current min and never outside 0..1, so the right thumb can't pass the
        // left one; e.g. min 0.4 and value 0.3 give 0.4.
        normalizedMaxValue = Math.max(0.0, Math.min(1.0, Math.max(value, normalizedMinValue)))
        invalidate()
    }

    private fun setNormalizedMinValue(value: Double) {
        // Mirror of the max setter: never above the current max, never outside 0..1.
        normalizedMinValue = Math.max(0.0, Math.min(1.0, Math.min(value, normalizedMaxValue)))
        invalidate()
    }

    fun isThumbHit(normalizedValue: Double, sensitivity: Double, touchX: Float): Boolean {
        // Measures from the thumb's outer edge, where normalizedToScreen puts it; sensitivity 2.0
        // accepts a touch up to a whole thumbWidth away, 0.5 only a quarter of it.
        return Math.abs(touchX - normalizedToScreen(normalizedValue)) <= thumbHalfWidth * sensitivity
    }

    fun normalizedToScreen(normalizedValue: Double): Float {
        // Maps 0..1 onto the padded width; with width 1000, no padding and 0.25 it gives 250.
        return (paddingLeft + normalizedValue * (width
            - paddingLeft - paddingRight)).toFloat()
    }

    // 根据像素位置，精确到值
    fun pixelToNormalized(x: Float, thumbIndex: Int): Double {
        val screenWidth = width.toFloat()
        val paddWidth = 2 * 0f

        // A view not laid out yet has width 0 and gets position 0.
        if (screenWidth <= paddWidth) {
            return 0.0
        }

        var xFix = x.toDouble()
        val thumbLeft = normalizedToScreen(normalizedMinValue)
        val thumbRight = normalizedToScreen(normalizedMaxValue)

        val time: Double = (minCutTime * 1.0 / (absoluteMaxValue - absoluteMinValue)) * (width - thumbWidth * 2)
        // 最短裁切时长对应的像素长度，总时长较长时保留4位小数，否则取整
        selectedDuration = if (absoluteMaxValue > 300000) DecimalFormat("0.0000", DecimalFormatSymbols(Locale.US)).format(time).toDouble() else Math.round(time + 0.5).toDouble()
        //点击左边的滑块
        if (thumbIndex == 0) {
            // A touch near the left thumb's inner edge keeps its current position.
            if (Math.abs(
                    (x - normalizedToScreen(
                        normalizedMinValue
                    ) - thumbWidth.toFloat()).toDouble()
                )
                <= thumbHalfWidth * 0.5
            ) {
                return normalizedMinValue
            }
            // Space right of the right thumb, truncated to whole pixels and never negative.
            val rightWidth = if (width - thumbRight >= 0f) (width - thumbRight).toInt() else 0
            // Largest x the left thumb may take while keeping the minimum gap to the right thumb;
            // with the right thumb at the end, 904 − (0 + 46) = 858.
            val marginWidth = valueLength - (rightWidth + selectedDuration)
            if (xFix > thumbLeft) {
                xFix = xFix - thumbLeft + thumbLeft
            } else if (xFix <= thumbLeft) {
                xFix = thumbLeft - (thumbLeft - xFix)
            }
            if (xFix > marginWidth) {
                xFix = marginWidth.toDouble()
            }
            // Touches within two thirds of a thumb width of the left edge (32 px when thumbWidth
            // is 48, by integer division) snap to the start.
            if (xFix < thumbWidth * 2 / 3) {
                xFix = 0.0
            }
            xFix -= paddWidth.toDouble()
            // The time fraction uses the track length and the returned position the full width: x
            // = 900 is clamped to 858, giving time 858/904 ≈ 0.949, about 3050 before the end of
            // 60000, and position 0.858.
            normalizedMinTime =
                Math.min(1.0, Math.max(0.0, xFix / (width - thumbWidth * 2).toDouble()))
            return Math.min(1.0, Math.max(0.0, xFix / (screenWidth - paddWidth)))
        } else {
            // 点击右边的滑块
            // 若点击右侧滑块精度内的，则认为在点击滑块
            if (isThumbHit(normalizedMaxValue, 0.5, x)) {
                // A touch within a quarter thumb width of the right thumb's outer edge leaves it
                // where it is.
                return normalizedMaxValue
            }
            // Largest distance the right thumb may keep from the right edge: the track length
            // minus the left thumb's screen position and the minimum gap.
            val marginWidth = valueLength - (thumbLeft + selectedDuration)
            if (xFix > thumbRight) {
                xFix = xFix - thumbRight + thumbRight
            } else if (xFix <= thumbRight) {
                xFix = thumbRight - (thumbRight - xFix)
            }
            var rightFix = width - xFix
            // With the left thumb at 0 in the example the margin is 858; x = 50 gives a distance
            // of 950, clamped to 858, so x becomes 142.
            if (rightFix > marginWidth) {
                rightFix = marginWidth
                xFix = width - rightFix
            }
            // Within two thirds of a thumb width of the right edge, the thumb snaps to the end and
            // its time to 1.0.
            if (rightFix < thumbWidth * 2 / 3) {
                rightFix = 0.0
                xFix = width.toDouble()
            }
            // In the clamped case, 1 − 858/904 ≈ 0.051, about 3050 of 60000, which keeps the
            // minimum gap from a start at 0; the returned position is 142/1000 = 0.142.
            normalizedMaxTime =
                Math.min(1.0, Math.max(0.0, (1 - rightFix / (width - thumbWidth * 2).toDouble())))
            return Math.min(1.0, Math.max(0.0, (xFix - paddWidth) / (screenWidth - paddWidth)))
        }
    }

    fun trackTouch(event: MotionEvent) {
        if (event.pointerCount > 1) return

        var x: Float
        // findPointerIndex gives -1 for an unknown pointer id and getX then throws; the catch
        // drops that event.
        try {
            val pointerIndex = event.findPointerIndex(activePointerId)
            x = event.getX(pointerIndex)
        } catch (e: Exception) {
            return
        }

        if (Thumb.MIN == pressedThumb) {
            setNormalizedMinValue(pixelToNormalized(x, 0))
        } else if (Thumb.MAX == pressedThumb) {
            setNormalizedMaxValue(pixelToNormalized(x, 1))
        }
    }

    var selectedMaxValue: Long
        // 获取右边滑块的获取所占百分百的裁切时间
        get() {
            // Reads the time fraction, not the drawn position, so it changes only after a drag or
            // a restore; the result is truncated toward zero.
            var value = absoluteMinValue
            value += (absoluteMaxValue - absoluteMinValue) * normalizedMaxTime
            return value.toLong()
        }
        // 保证参数的时间值的百分百，就就是右边滑块的停留时间点所在百分比的长度
        set(maxValue) {
            // Moves only the drawn right thumb; normalizedMaxTime, and so the getter, keep their
            // values. A zero range puts the thumb at the end; otherwise 30000 of 60000 gives 0.5.
            if (0.0 == absoluteMaxValue - absoluteMinValue) {
                setNormalizedMaxValue(1.0)
            } else
                setNormalizedMaxValue(
                    (if (0.0 == absoluteMaxValue - absoluteMinValue)
                        0.0
                    else
                        (maxValue - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue)
                            ))
        }

    var selectedMinValue: Long
        // 获取左边滑块的显示所占百分比的裁切时间
        get() {
            var value = absoluteMinValue
            value += (absoluteMaxValue - absoluteMinValue) * normalizedMinTime
            return value.toLong()
        }
        // 左边滑块的停留时间所占百分比的长度
        set(minValue) {
            // Like the max setter, this moves only the drawn left thumb, to the start when the
            // range is zero.
            if (0.0 == absoluteMaxValue - absoluteMinValue) {
                setNormalizedMinValue(0.0)
            } else
                setNormalizedMinValue((if (0.0 == absoluteMaxValue - absoluteMinValue) 0.0 else (minValue - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue)))
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画左右滑块图片
        val thumbLeft: Float = normalizedToScreen(normalizedMinValue)
        // The left bitmap starts at thumbLeft and the right one ends at thumbRight, so these two
        // points are the outer edges of the selection.
        val thumbRight: Float = normalizedToScreen(normalizedMaxValue)
        // The white bars run between the thumbs, inset 5 dp from each outer edge, and are 4 dp
        // tall along the top and bottom.
        var left = thumbLeft + dpToPx(this, 5f)
        var right = thumbRight - dpToPx(this, 5f)
        var top = 0f
        var bottom = dpToPx(this, 4f)

        //画顶部横条
        canvas.drawRect(left, top, right, bottom, rectPaint)

        //画底部横条
        top = height - dpToPx(this, 4f)
        bottom = height.toFloat()
        canvas.drawRect(left, top, right, bottom, rectPaint)

        //画左侧滑块
        canvas.drawBitmap(thumbImageLeft, thumbLeft, 0f, bitmapPaint)

        //画右侧滑块
        canvas.drawBitmap(thumbImageRight, thumbRight - thumbWidth, 0f, bitmapPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 300
        // EXACTLY and AT_MOST both take the offered size; only UNSPECIFIED falls back to 300 × 120
        // px.
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec)
        }

        var height = 120
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec)
        }

        setMeasuredDimension(width, height)
    }

    override fun onRestoreInstanceState(parcel: Parcelable) {
        // Expects the Bundle written by onSaveInstanceState, where the view's own state sits under
        // "sp"; all four fractions are restored.
        val bundle = parcel as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("sp"))
        normalizedMinValue = bundle.getDouble("min")
        normalizedMaxValue = bundle.getDouble("max")
        normalizedMinTime = bundle.getDouble("minTime")
        normalizedMaxTime = bundle.getDouble("maxTime")
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("sp", super.onSaveInstanceState())
        bundle.putDouble("min", normalizedMinValue)
        bundle.putDouble("max", normalizedMaxValue)
        bundle.putDouble("minTime", normalizedMinTime)
        bundle.putDouble("maxTime", normalizedMaxTime)
        return bundle
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // ev must not be null; multi-finger events go to the base View.
        if (ev!!.pointerCount > 1) {
            return super.onTouchEvent(ev)
        }

        if (!isEnabled) return false

        // A clip no longer than the minimum cut leaves nothing to trim, so touches are not
        // tracked.
        if (absoluteMaxValue <= minCutTime) {
            return super.onTouchEvent(ev)
        }

        val action = ev.action
        when (action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {

                activePointerId = ev.getPointerId(ev.pointerCount - 1)
                val pointerIndex = ev.findPointerIndex(activePointerId)
                val x = ev.getX(pointerIndex)
                touchX = x

                // A wide hit area of one thumb width from each thumb edge, so both thumbs can
                // match when they are close together.
                val minHit = isThumbHit(normalizedMinValue, 2.0, x)
                val maxHit = isThumbHit(normalizedMaxValue, 2.0, x)

                // In a tie near the right end the left thumb, which still has room to move, is
                // taken; near the left end the right thumb is.
                pressedThumb = when {
                    //两个滑块同时处于点击位置时，点击在右半边选左侧滑块，否则选右侧滑块
                    minHit && maxHit -> if (x / width > 0.5f) Thumb.MIN else Thumb.MAX
                    minHit -> Thumb.MIN
                    maxHit -> Thumb.MAX
                    else -> null
                }

                // A touch off both thumbs is left to the base View and no drag starts.
                if (pressedThumb == null) return super.onTouchEvent(ev)

                isPressed = true
                isDragging = true
                trackTouch(ev)
                // Keeps scrolling parents from taking over the gesture during the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                rangeSeekBarListener?.let { listener ->
                    (listener as ObjectWrapper).seekCutRange(
                        this@CutVideoTimeView,
                        selectedMinValue,
                        selectedMaxValue,
                        MotionEvent.ACTION_DOWN,
                        pressedThumb!!
                    )
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {

                val index = ev.pointerCount - 1
                touchX = ev.getX(index)
                activePointerId = ev.getPointerId(index)
                invalidate()
            }
            //松开一个结束了之后
            MotionEvent.ACTION_POINTER_UP -> {

                val index = (ev.action and pointerMask) shr pointerShift
                // 得到点击手势的标签，用以多点手势操作
                if (ev.getPointerId(index) == activePointerId) {

                    // 抬起点的标签是正在执行的第一标签的身份
                    val newPointerIndex = if (index == 0) 1 else 0

                    touchX = ev.getX(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                if (pressedThumb != null) {
                    if (isDragging) {
                        trackTouch(ev)
                    } else {
                        val pointerIndex = ev.findPointerIndex(activePointerId)
                        val x = ev.getX(pointerIndex)

                        if (Math.abs(x - touchX) > touchSlop) {
                            isPressed = true
                            invalidate()
                            isDragging = true
                            trackTouch(ev)
                            parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    if (notifyWhileDragging) {
                        rangeSeekBarListener?.let { listener ->
                            (listener as ObjectWrapper).seekCutRange(
                                this@CutVideoTimeView,
                                selectedMinValue,
                                selectedMaxValue,
                                MotionEvent.ACTION_MOVE,
                                pressedThumb!!
                            )
                        }
                    }
                }
            }

            // Applies the final position, reports it with ACTION_UP, then clears pressedThumb so
            // the next gesture picks a thumb afresh.
            MotionEvent.ACTION_UP -> {

                if (isDragging) {

                    trackTouch(ev)
                    isDragging = false
                    isPressed = false
                } else {

                    isDragging = true
                    trackTouch(ev)
                    isDragging = false
                }
                invalidate()

                rangeSeekBarListener?.let { listener ->
                    (listener as ObjectWrapper).seekCutRange(
                        this@CutVideoTimeView,
                        selectedMinValue,
                        selectedMaxValue,
                        MotionEvent.ACTION_UP,
                        pressedThumb!!
                    )
                }
                pressedThumb = null
            }

            // Ends the drag state without reporting to the listener; the thumbs stay where the
            // last move put them.
            MotionEvent.ACTION_CANCEL -> {

                if (isDragging) {
                    isDragging = false
                    isPressed = false
                }
                invalidate()
            }
            else -> {
            }

        }
        return true
    }

    /**
     * Read by onTouchEvent and pixelToNormalized on later touches; the current selection is not
     * re-clamped.
     */
    fun setMinCutTime(minCutTime: Long) {
        this.minCutTime = minCutTime
    }

     /**
      * The listener must be an ObjectWrapper, since the touch handler casts it to that type before
      * calling seekCutRange.
      */
     fun setOnRangeSeekBarChangeListener(
        seekBarChangeListener: RangeSeekBarChangeListener
    ) {
        rangeSeekBarListener = seekBarChangeListener
    }
}
