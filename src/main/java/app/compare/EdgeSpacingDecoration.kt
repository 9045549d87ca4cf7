package app.compare

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView ItemDecoration that applies edge spacing to items at the start and
 * end of the list.
 * First item: left = edgeSpacing, right = 0
 * Last item (when itemCount > 10): left = 0, right = edgeSpacing
 * All other items: left = 0, right = 0
 */
class EdgeSpacingDecoration(
    val edgeSpacing: Int,
    val itemCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so such a
        // view gets zero offsets.
        if (pos == 0) {
            outRect.left = edgeSpacing
            outRect.right = 0
        } else {
            val lastIndex = itemCount - 1
            // The end spacing applies only when itemCount is above 10. itemCount is fixed at
            // construction, so it can differ from the adapter's live count.
            if (itemCount > 10 && pos == lastIndex) {
                outRect.left = 0
                outRect.right = edgeSpacing
            } else {
                outRect.left = 0
                outRect.right = 0
            }
        }
    }
}
