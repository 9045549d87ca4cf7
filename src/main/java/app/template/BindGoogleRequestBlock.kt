/*
 * Layout listener that caps a list's height after each layout pass.
 */
package app.template

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout listener of the photo choose popup's lists: a list laid out taller than [maxHeight]
 * is capped at that height.
 */
class BindGoogleRequestBlock(
    private val recyclerView: RecyclerView,
    private val maxHeight: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // bottom - top is the new height. For example, 900 px against a maxHeight of 600 sets the
        // height to 600, while 500 px leaves it unchanged.
        if (bottom - top > maxHeight) {
            val params = recyclerView.layoutParams
            params.height = maxHeight
            // Assigning the params back requests a new layout, which then no longer passes the
            // check.
            recyclerView.layoutParams = params
        }
    }
}
