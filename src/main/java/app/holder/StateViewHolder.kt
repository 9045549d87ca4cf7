/*
 * ViewHolder that wraps the supplied view in a new FrameLayout filling the container and uses that
 * frame as its item view. Because it implements FullSpanAdapterType, the adapter library can treat
 * the row as full span.
 */
package app.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import draw.history.ProcessingState
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

class StateViewHolder(
    container: ViewGroup,
    itemView: View
) : RecyclerView.ViewHolder(
    createStateLayout(container, itemView)
), FullSpanAdapterType {

    companion object
    {
        const val TYPE_DEFAULT = 0

        // Wraps the given view in a full-size FrameLayout.
        private fun createStateLayout(
            container: ViewGroup,
            itemView: View
        ): FrameLayout {
            val context = container.context
            // MATCH_PARENT in both directions, so the frame covers the whole container it is
            // measured against.
            val stateLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            return FrameLayout(context).apply {
                layoutParams = stateLayoutParams
                ProcessingState.n(this, itemView)
            }
        }
    }

    /**
     * This cast always succeeds, because the constructor passes the FrameLayout built by
     * createStateLayout.
     */
    private val stateLayout = this.itemView as FrameLayout
}
