/*
 * Pairs a curve-kind tag with one static view helper in the companion.
 */
package draw.history

import android.view.View
import android.view.ViewGroup

/**
 * Entry logged by PathBuilder for a curve call ([kind] 0 = cubicTo, 1 = quadTo); its companion
 * holds the view helper used by state holders.
 */
class ProcessingState(val kind: Int) {
    companion object {
        /**
         * Moves [child] into [parent], taking it out of any parent it had before.
         */
        @JvmStatic
        fun n(parent: ViewGroup, child: View) {
            (child.parent as? ViewGroup)?.removeView(child)
            // Removing the child first is needed because addView throws IllegalStateException for
            // a child that still has a parent. If parent was already the child's parent, the child
            // ends up as its last child.
            parent.addView(child)
        }
    }
}
