/*
 * Fades a tab's top bar with the list's scroll depth. The tag picks which fragment's binding gets
 * the alpha.
 */
package androidx.recyclerview.widget

import androidx.fragment.app.Fragment
import app.chooser.HomeFragment
import app.ui.binding.GarbeRioBinding
import app.ui.binding.HomeFragmentBinding
import garberio.ui.GarbeRioFragment

/**
 * The app's scroll listener of the card lists (kept in this package by the shrinker): fades the
 * tab's top bar in over the first 56 dp of scrolling. tag 3 is the home tab, tag 1 GarbeRio.
 */
class FragmentScrollListener(val fragment: Fragment, val tag: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The range in pixels, for example 168 px at density 3.
        val range = 56 * recyclerView.resources.displayMetrics.density
        // An offset of 84 px at density 3 gives an alpha of 0.5. Anything past the range stays at
        // 1.
        val alpha = (recyclerView.computeVerticalScrollOffset() / range).coerceIn(0f, 1f)
        // Any other tag changes nothing.
        when (tag) {
            // The cast throws if a tag-3 listener is attached to a fragment that is not a
            // HomeFragment.
            3 -> ((fragment as HomeFragment).binding as HomeFragmentBinding).topBarBg.alpha = alpha
            1 -> ((fragment as GarbeRioFragment).binding as GarbeRioBinding).topBarBackground.alpha = alpha
        }
    }
}
