/*
 * Reacts to tab changes for one of two targets chosen at construction: it either restyles a
 * ValneTroFragment's tabs and publishes the selected index, or only moves a ViewPager to the tab's
 * page.
 */
package app.audio

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
/**
 * Kind 0 expects a ValneTroFragment target and restyles tabs; any other kind expects a ViewPager
 * and only syncs its page.
 */
class TabListener(val target: Any, val kind: Int) : OnTabSelectedListener {
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        when (kind) {
            0 -> {
                val fragment = target as ValneTroFragment
                ValneTroFragment.updateTabStyle(fragment, tab, true)
                // Publishing the index to currentTab lets the list fragment whose position matches
                // make its first template the current one.
                fragment.sharedViewModel().currentTab.setValue(tab.position)
            }

            else -> {
                val position: Int = tab.position
                (target as ViewPager).setCurrentItem(position)
            }
        }
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        when (kind) {
            0 -> ValneTroFragment.updateTabStyle(target as ValneTroFragment, tab, false)
            else -> {}
        }
    }

    /**
     * Reselecting a tab does nothing for either kind.
     */
    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
    }
}
