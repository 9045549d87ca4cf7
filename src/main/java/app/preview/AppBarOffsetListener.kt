/*
 * Switches the preview screen's collapsed toolbar on and off as the app bar scrolls. It turns the
 * offset into a collapse fraction and treats 0.98 or more as collapsed.
 */
package app.preview

import android.view.View
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import app.ui.binding.MineFragmentBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(
    private val owner: PreviewFragment
) : OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val frag = owner
        val binding = frag.binding as MineFragmentBinding
        // Worked example: an offset of -490 with a scroll range of 500 gives 0.98, which counts as
        // collapsed, while -480 gives 0.96, which counts as expanded.
        var percentage = (Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange).toFloat()
        if (percentage >= 0.98f) {
            // Collapsed: show the toolbar
            if (binding.clToolbar.visibility != View.VISIBLE) {
                // Because of the visibility check, repeated callbacks while fully collapsed skip
                // these view updates.
                binding.clToolbar.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.tabLayout.setBackgroundColor(0x0DFFFFFF)
            }
        } else {
            // Expanded
            if (binding.clToolbar.visibility == View.VISIBLE) {
                // Guarded by clToolbar's visibility, so hideToolbar is called only while that view
                // is showing.
                frag.hideToolbar()
            }
        }
    }
}
