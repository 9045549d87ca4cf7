/*
 * Keeps a list's trailing load-more inert: isAllowLoading always returns false, and onLoad and
 * onFailRetry do nothing, so no further page is requested.
 */
package app.common

import androidx.fragment.app.Fragment
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Load-more listener of a voice list page ([fragment]). The voice lists arrive whole (cached
 * cards or the user's custom list), so there is never a further page to load.
 */
class PathBuilder(val fragment: Fragment, val kind: Int) : TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() {
    }

    override fun onFailRetry() {
    }

    override fun isAllowLoading(): Boolean = false
}
