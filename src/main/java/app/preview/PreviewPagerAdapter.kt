/*
 * The page count follows titles, and assigning a new list redraws the pager.
 */
package app.preview

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mywork.TaskFragment

/**
 * Pager of the My works tab: one TaskFragment per title (0 video, 1 photo, 2 audio), the tab
 * index passed as the "position" argument.
 */
class PreviewPagerAdapter(fragment: PreviewFragment) : FragmentStateAdapter(fragment) {

    var titles: List<String> = emptyList()
        set(value) {
            field = value
            // Makes the pager query the count again, so a list of three titles shows three pages.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        return TaskFragment().apply {
            // Each fragment gets only its index, so TaskFragment must map 0, 1 and 2 to its
            // content itself; the title text never reaches it.
            arguments = bundleOf("position" to position)
        }
    }
}
