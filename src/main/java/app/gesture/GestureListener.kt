package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import analytics.GestureTouchListener
import kotlin.math.abs

/**
 * With kind 0, listener must be a ViewTouchListener; with any other kind, a GestureTouchListener.
 * A mismatch throws ClassCastException outside the try.
 */
class GestureListener(val listener: View.OnTouchListener, val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {


    override fun onDown(e: MotionEvent): Boolean {
        return when (kind) {
            // 返回 true 才能继续识别后续的手势事件
            1 -> true
            else -> super.onDown(e)
        }
    }

    /*
     * 水平手势和竖直手势区分的时候只是判断 xy 轴哪个距离大就算是哪个轴上的
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (kind) {
            0 -> {
                // The SDK touch listener behind kind 0 (ViewTouchListener) is not available.
                // The fling is reported as not handled even though it was passed on.
                return false
            }

            else -> {
                val s = listener as GestureTouchListener
                return try {

                    // A null e1 throws here; the catch turns that into false.
                    val y = e2.y - e1!!.y
                    val x = e2.x - e1.x
                    val xDistance = abs(x.toDouble())
                    val yDistance = abs(y.toDouble())
                    // Equal distances fall to the vertical branch. Either axis needs more than 100
                    // px of travel and more than 100 px/s of velocity.
                    if (xDistance > yDistance) {
                        /*
                         * 左右手势判断
                         */
                        if (Math.abs(x) > 100 && Math.abs(velocityX) > 100) {
                            if (x > 0) {
                                // 向右侧快速滑动
                                s.listener.dismiss()

                            } else {
                                // 向左侧快速滑动
                                s.listener.dismiss()
                            }
                        }
                    } else {
                        /*
                         * 上下手势判断
                         */
                        if (Math.abs(y) > 100 && Math.abs(velocityY) > 100) {
                            if (y > 0) {
                                // A downward fling leaves the snackbar shown.
                                // 向下快速滑动

                            } else {
                                // 向上快速滑动

                                s.listener.dismiss()
                            }
                        }
                    }
                    // True once the deltas are computed, even if no threshold was passed.
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> {
                // The SDK touch listener behind kind 0 (ViewTouchListener) is not available.
            }

            else -> super.onLongPress(e)
        }
    }

}
