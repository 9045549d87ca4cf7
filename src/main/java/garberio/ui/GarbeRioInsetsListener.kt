/*
 * Serves GarbeRioFragment both as its window insets listener and as its swipe-refresh listener. A
 * refresh reloads page 1 under the same cache key. Each insets pass sizes the title from the top
 * inset and pads the list's bottom by the bottom inset.
 */
package garberio.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.GarbeRioBinding
import analytics.dpToPxInt

/**
 * 类功能描述：试穿界面的Insets监听器
 */
class GarbeRioInsetsListener(val fragment: GarbeRioFragment) : 
    OnApplyWindowInsetsListener, 
    SwipeRefreshLayout.OnRefreshListener {
    
    override fun onRefresh() {
        fragment.viewModel.loadPage(1, "garberio_cache_data_new")
    }
    
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 获取tvTitle并设置顶部外边距
        val tvTitle = (fragment.binding as GarbeRioBinding).titleText
        val lp = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // Setting layoutParams again triggers a new layout, so the mutated margin takes effect.
        lp.topMargin = insets.systemWindowInsetTop
        tvTitle.layoutParams = lp
        
        // 设置标题布局高度
        val layoutTitle = (fragment.binding as GarbeRioBinding).titleLayout
        val lp1 = layoutTitle.layoutParams
        // For example, at density 2 with a 48 px top inset, the height is 112 + 48 = 160 px.
        lp1.height = 56.dpToPxInt() + insets.systemWindowInsetTop
        layoutTitle.layoutParams = lp1
        
        // 设置RecyclerView底部内边距
        val recyclerView = (fragment.binding as GarbeRioBinding).recyclerView
        val basePadding = 52.dpToPxInt()
        // The padding is computed from a fixed base, so repeated insets dispatches do not add up.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            basePadding + insets.systemWindowInsetBottom
        )
        
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }
}
