/*
 * Sends every touch on the attached view to a GestureDetector whose GestureListener gets this
 * instance and 1. onTouch reports whether the detector consumed the event.
 */
package analytics

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.gesture.GestureListener

class GestureTouchListener(activity: Activity, val listener: com.google.android.material.snackbar.Snackbar) :
    View.OnTouchListener {
    val gestureDetector = GestureDetector(activity, GestureListener(this, 1))

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
