/*
 * Scrolls a list back to position 0 whenever its width changes; owner and kind are stored but
 * never read.
 */
package layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tagged layout-change listener. Kind 1: the source list of ImagePreviewFragment; when its width
 * changes, the list returns to the first item so the gallery and camera entries stay in view.
 */
class LayoutChangeListener(private val owner: Any, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only width counts: a right-left going from 1080 to 720 resets the scroll, while a
        // height-only change does not. The cast means the listener may only be attached to a
        // RecyclerView.
        if (right - left != oldRight - oldLeft) {
            (v as RecyclerView).scrollToPosition(0)
        }
    }
}
