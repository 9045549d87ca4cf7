/*
 * Load-more listener that keeps the current page on the fragment itself. onLoad advances page
 * before asking for it, while onFailRetry asks for the same page again. A failed page 3 is
 * therefore retried as 3 rather than skipped to 4.
 */
package callback

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import mywork.TaskFragment

/**
 * Load-more listener of a paged list; [kind] 14 is the My Works task list ([TaskFragment]), which
 * asks its view model for the next page, or the same page again on retry.
 */
class SharedCallback(private val owner: Any, private val kind: Int) : TrailingLoadStateAdapter.OnTrailingListener {

    override fun onLoad() {
        val fragment = owner as TaskFragment
        fragment.page++
        fragment.viewModel().refreshCounts(fragment.page)
    }

    override fun onFailRetry() {
        val fragment = owner as TaskFragment
        fragment.viewModel().refreshCounts(fragment.page)
    }

    /** No page is requested while a pull-to-refresh is running. */
    override fun isAllowLoading(): Boolean = !(owner as TaskFragment).binding().refreshLayout.isRefreshing
}
