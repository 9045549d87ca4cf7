package app.template

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity

/**
 * For caseId 0 to 2 the owner must be DoublePersonVideoPhotoChooseActivity. Otherwise it must be
 * PhotoViewAttacher, or the cast throws.
 */
internal class ChooseGestureListener(private val owner: Any, private val caseId: Int) :
    GestureDetector.OnDoubleTapListener {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (caseId) {
            0 -> {
                return false
            }

            // Cases 1 and 2 consume double taps only when sub_type is 2. Case 0 never consumes
            // them.
            1 -> {
                val t = (owner as DoublePersonVideoPhotoChooseActivity).pTemplateVideo
                return t.sub_type == 2;
            }

            2 -> {
                val t = (owner as DoublePersonVideoPhotoChooseActivity).pTemplateVideo
                return t.sub_type == 2;
            }

            else -> {
                /* inlined library internals (PhotoView PhotoViewAttacher double-tap zoom); no app file builds this kind
                val c = owner as PhotoViewAttacher
                // If an ArrayIndexOutOfBoundsException is thrown, the scale is left unchanged and
                // the tap still counts as handled.
                try {
                    val scale = c.d()
                    val x = e.getX()
                    val y = e.getY()
                    // Each double tap steps the scale forward. Below f it goes to f, from f up to
                    // g it goes to g, and anything else goes back to d. The tap point is the
                    // focus.
                    if (scale < c.f) {
                        c.e(c.f, x, y, true)
                    } else if (scale >= c.f && scale < c.g) {
                        c.e(c.g, x, y, true)
                    } else {
                        c.e(c.d, x, y, true)
                    }
                } catch (unused: ArrayIndexOutOfBoundsException) {
                }
                */

                return true
            }
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        when (caseId) {
            0 -> {
                return false
            }

            1 -> {
                val t = (owner as DoublePersonVideoPhotoChooseActivity).pTemplateVideo
                return t.sub_type == 2;
            }

            2 -> {
                val t = (owner as DoublePersonVideoPhotoChooseActivity).pTemplateVideo
                return t.sub_type == 2;
            }

            else -> return false
        }
    }

    /**
     * Cases 0, 1 and 2 select centerIndex, 0 and rightIndex.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (caseId) {
            0 -> {
                val activity = this.owner as DoublePersonVideoPhotoChooseActivity
                activity.selectedPerson = activity.centerIndex
                activity.refreshSelection()
                return true
            }

            1 -> {
                val activity = this.owner as DoublePersonVideoPhotoChooseActivity
                activity.selectedPerson = 0
                activity.refreshSelection()
                return true
            }

            2 -> {
                val activity = this.owner as DoublePersonVideoPhotoChooseActivity
                activity.selectedPerson = activity.rightIndex
                activity.refreshSelection()
                return true
            }

            else -> {
                /* inlined library internals (PhotoView PhotoViewAttacher single-tap handling); no app file builds this kind
                val n = owner as PhotoViewAttacher
                // The optional listener r is called with j before the tap is hit-tested.
                if (n.r != null) {
                    n.r!!.onClick(n.j)
                }
                n.b()
                val matrix = n.c()
                val drawable = n.j.getDrawable()
                val displayRect: RectF?
                if (drawable != null) {
                    displayRect = n.p
                    displayRect.set(
                        0f, 0f, drawable.getIntrinsicWidth().toFloat(),
                        drawable.getIntrinsicHeight().toFloat()
                    )
                    matrix.mapRect(displayRect)
                } else {
                    displayRect = null
                }

                val x = e.getX()
                val y = e.getY()
                if (displayRect != null) {
                    // The tap is consumed only inside the displayed image. It is not consumed
                    // without a drawable or outside the image.
                    if (displayRect.contains(x, y)) {
                        displayRect.width();
                        displayRect.height();

                        return true
                    }
                }

                */
                return false
            }
        }
    }
}
