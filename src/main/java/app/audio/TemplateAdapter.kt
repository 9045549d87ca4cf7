/*
 * Creates one list page per card. Each page learns its card from its arguments, not from the
 * adapter.
 */
package app.audio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fc.app.data.model.CardModel

/**
 * Pages of the voice screen: one AudioListFragment per card, given its position, the card id and
 * whether it is the user's own ("mine", card id -1) list.
 */
class TemplateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * A page is built from items only when it is first created, so changing the list does not
     * update pages that already exist.
     */
    var items: MutableList<CardModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val card = items[position]
        return AudioListFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putInt("id", card.id)
                // For example, a card with id -1 gets isMine true, and every other id gets false.
                putBoolean("isMine", card.id == -1)
            }
        }
    }
}
