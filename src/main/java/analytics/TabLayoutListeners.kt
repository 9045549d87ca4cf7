/*
 * Keeps a ViewPager2 and its TabLayout in step. A page change selects the matching tab, and a tab
 * selection moves the pager and asks the screen to restyle the tabs involved.
 */
package analytics

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Keeps the tab strip on the page the pager shows. */
class TabLayoutPageChangeListener(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Selects the tab at the shown page's position.
        tabLayout.selectTab(tabLayout.getTabAt(position))
    }
}

/** Shows the page of a selected tab, and lets the screen restyle each tab as it is selected or left. */
class TabLayoutSelectedListener(
    private val viewPager: ViewPager2,
    private val onTabStyle: (TabLayout.Tab, Boolean) -> Unit
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager.currentItem = tab.position
        // Restyles the tab after the page switch has been requested.
        onTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Called for the tab being left, so the screen can restore its unselected look.
        onTabStyle(tab, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
