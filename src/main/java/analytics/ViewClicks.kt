package analytics

import android.os.SystemClock
import android.view.View

/** Sets a click action that ignores a second tap within half a second of the last one. */
fun View.onSingleClick(action: (View) -> Unit) {
    // The last-tap time is kept per view inside this listener, so calling this again starts a new
    // timer.
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The first tap always passes, however soon after boot it comes.
        if (last.let { it == null || now - it >= 500L }) {
            last = now
            action(it)
        }
    }
}
