/*
 * TabLayoutMediator calls this once per tab. It inflates a custom tab view for the card at that
 * position and applies the fragment's selected or unselected style.
 */
package shared

import android.view.LayoutInflater
import app.audio.ValneTroFragment
import app.ui.binding.ItemAudioTabBinding
import com.fc.app.data.model.CardModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Builds each tab of the voice screen from its card: an item_audio_tab view titled with the card
 * name, styled as selected when it is the fragment's current position.
 */
class TabConfigCallback(val fragment: ValneTroFragment, val items: List<CardModel>, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabBinding = ItemAudioTabBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        // The position indexes items, so items needs one card for each pager page.
        tabBinding.tvTitle.text = items[position].name
        tab.setCustomView(tabBinding.root)
        // Only the tab at the fragment's current position starts out selected.
        ValneTroFragment.updateTabStyle(fragment, tab, position == fragment.position)
    }
}
