/*
 * Fixed at two pages. Each page's fragment comes from the host, so the host decides which fragment
 * instance backs each position.
 */
package app.purchase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the subscription pager, the pro plans first and the lite plans second, as the
 * host holds them.
 */
class VipPagerAdapter(activity: FragmentActivity, private val host: VipPageHost) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * The pager calls this only for pages it has not yet created or restored.
     */
    override fun createFragment(position: Int): Fragment = host.pageFragment(position)
}
