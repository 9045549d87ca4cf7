package app.purchase

import androidx.fragment.app.Fragment

/**
 * The subscription page (GoogleVipActivity) as seen by its pages: it supplies VipPagerAdapter's
 * fragments and takes the continue taps of each GoogleVipFragment.
 */
interface VipPageHost : GoogleVipFragment.Callback {
    /** The page fragment shown at [position] of the pager. */
    fun pageFragment(position: Int): Fragment
}
