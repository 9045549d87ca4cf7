/*
 * Click handler for a trailing load-state footer. Action 0 sets the adapter back to Loading and
 * asks its listener to retry after a failure; any other action asks the adapter to load more.
 */
package app.coins.ui

import android.view.View
import com.chad.library.adapter4.loadState.LoadState.Loading
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class ActionClickListener(
    private val owner: TrailingLoadStateAdapter<*>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.loadState = Loading
                owner.onTrailingListener?.onFailRetry()
            }

            else -> {
                owner.invokeLoadMore()
            }
        }
    }
}
