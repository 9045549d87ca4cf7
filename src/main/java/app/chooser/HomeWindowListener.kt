/*
 * Serves HomeFragment both as the swipe-refresh listener and as the root's insets listener. A
 * refresh reloads page 0 under the same cache key HomeFragment uses at start. Insets push the
 * title below the top inset, grow the title bar by the same amount, and pad the list bottom, and
 * the insets are returned unchanged.
 */
package app.chooser

import app.ui.binding.HomeFragmentBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AppContext
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
class HomeWindowListener(val fragment: HomeFragment) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Modes 2 and 3 of HomeFragmentCallback stop the spinner when the result or error arrives.
        fragment.getHomeViewModel().loadPage(0, "home_cache_data_new")
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val title = (fragment.binding as HomeFragmentBinding).tvTitle
        val titleLayoutParams = title.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 24 px top inset at density 3 gives a 24 px margin and a bar 168 + 24 =
        // 192 px high.
        titleLayoutParams.topMargin = windowInsets.systemWindowInsetTop
        title.layoutParams = titleLayoutParams
        val titleLayout = (fragment.binding as HomeFragmentBinding).layoutTitle
        titleLayout.layoutParams = titleLayout.layoutParams.apply {
            // The height grows by the same systemWindowInsetTop as the title's top margin, leaving 56 dp below the
            // inset.
            height = AppContext.dpToPxInt(56) + windowInsets.systemWindowInsetTop
        }
        val rv = (fragment.binding as HomeFragmentBinding).recyclerView
        // 52 dp plus windowInsets.systemWindowInsetBottom keeps the last items above the bottom inset.
        rv.updatePadding(bottom = AppContext.dpToPxInt(52) + windowInsets.systemWindowInsetBottom)
        return windowInsets
    }
}
