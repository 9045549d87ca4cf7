/*
 * A trailing footer that inflates one load-more layout and shows at most one of its four rows,
 * chosen by the current LoadState. Tapping the failure row retries, and tapping the idle row asks
 * for the next page.
 */
package mywork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutLoadMoreBinding
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Load-more footer of the task list (layout_load_more): a spinner while loading, "tap to retry"
 * after a failure, a tap-to-load row while more pages exist and, when [isLoadEndDisplay], the end
 * row after the last page.
 */
class TaskLoadMoreAdapter(isLoadEndDisplay: Boolean) :
    TrailingLoadStateAdapter<TaskLoadMoreAdapter.FooterHolder>(isLoadEndDisplay) {

    class FooterHolder(val binding: LayoutLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterHolder {
        val holder = FooterHolder(LayoutLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * Click handlers are attached once, when the holder is created, so rebinding on every
         * state change never stacks listeners.
         */
        holder.binding.loadMoreLoadFailView.setOnClickListener { invokeFailRetry() }
        holder.binding.loadMoreLoadCompleteView.setOnClickListener { invokeLoadMore() }
        return holder
    }

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        // ended is true only for NotLoading with endOfPaginationReached. So NotLoading(false)
        // shows the tap-to-load row, and NotLoading(true) shows the end row.
        val ended = loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        holder.binding.loadMoreLoadingView.isVisible = loadState is LoadState.Loading
        holder.binding.loadMoreLoadFailView.isVisible = loadState is LoadState.Error
        holder.binding.loadMoreLoadCompleteView.isVisible = loadState is LoadState.NotLoading && !ended
        // When isLoadEndDisplay is false, an ended list shows none of the four rows, so the footer
        // is blank.
        holder.binding.loadMoreLoadEndView.isVisible = ended && isLoadEndDisplay
    }
}
