/*
 * Implements a hold-to-compare gesture by toggling one ImageView's visibility from the touch
 * action stream.
 */
package app.photoresult

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.fc.app.module.photo.result.PhotoResultActivity

/**
 * Touch listener of the compare button on [PhotoResultActivity]: while the button is held the
 * before image is shown over the after image; lifting or cancelling the touch hides it again
 * (INVISIBLE, so it keeps its layout space).
 */
class PhotoSwitchTouchListener(private val activity: PhotoResultActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val before = activity.binding.ivSwitchBefore
        // actionMasked strips the pointer index, so a second finger's ACTION_POINTER_DOWN or
        // ACTION_POINTER_UP matches no branch and leaves the visibility alone.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> before.visibility = View.VISIBLE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> before.visibility = View.INVISIBLE
        }
        // Returning true consumes the DOWN, which is what lets this view receive the later UP or
        // CANCEL. Without it, the before image would stay visible.
        return true
    }
}
