/*
 * One object serves two callbacks: it is the insets listener of a view and the tab naming strategy
 * of the TabLayoutMediator.
 */
package app.purchase

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.fc.app.module.vip.GoogleVipActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Layout callbacks of the subscription page: keeps the content clear of the system bars and names
 * the pager's tabs, "PRO" for the first page and "LITE" for the second.
 */
class VipLayoutListener(private val activity: GoogleVipActivity) :
    OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding set in the layout. Insets are dispatched again on rotation or
        // system bar changes, so the padding stays current.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning the insets unconsumed lets child views still see them.
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than 0 is named LITE; with VipPagerAdapter's two pages, that is
        // page 1.
        tab.text = if (position == 0) "PRO" else "LITE"
    }
}
