/*
 * Serves the coins detail screen as both its window-insets listener and its pull-to-refresh
 * listener, reading and writing state on the activity it holds. Insets move the title bar below
 * the top system bar and pad the root above the bottom one. A refresh resets paging to page 1 and
 * reloads through the activity's detail view model.
 */
package app.coins.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.CoinsDetailBinding
import com.fc.app.module.coins.CoinsDetailActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
class CoinsDetailListener(private val activity: CoinsDetailActivity) : OnApplyWindowInsetsListener, OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = activity.binding as CoinsDetailBinding
        val params = binding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = insets.systemWindowInsetTop
        binding.layoutTitle.layoutParams = params
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
            binding.root.paddingRight, insets.systemWindowInsetBottom)
        // The insets are returned unconsumed, so they are still passed on to the view's children.
        return insets
    }

    override fun onRefresh() {
        activity.pageNumber = 1
        activity.getDetailViewModel().loadPage(activity.pageNumber)
    }
}
