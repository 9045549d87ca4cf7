package analytics

import android.os.SystemClock
import android.view.View

/** Sets a click action that ignores a second tap within half a second of the last one. */
fun View.onSingleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
