/*
 * Holds the parent voice fragment's LiveData reactions, chosen by kind: 0 stores the user and
 * toggles the VIP badge, 1 stops refreshing and toasts an error, 2 rebuilds the category tabs and
 * pages from a new card list, and any other kind enables the use button according to whether a
 * current template exists.
 */
package app.audio

import android.widget.Toast

import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.CardModel

import java.util.Objects

import kotlin.jvm.internal.Lambda

import shared.TabConfigCallback

import com.google.android.material.tabs.TabLayoutMediator
class VoiceDataObserver(val fragment: ValneTroFragment, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = when (kind) {
        0 -> {
            val entity = o as UserEntity?
            Objects.toString(entity)
            val fragment = this.fragment
            fragment.userEntity = entity
            val vipIcon = fragment.binding().ivPro
            // The badge is shown only to users without VIP
            vipIcon.setVisibility(if (entity != null && entity.isVip) 8 else 0)
            Unit
        }

        1 -> {
            val message = o as String
            val fragment = this.fragment
            // Clearing the spinner here ends a refresh that failed.
            fragment.binding().swipeRefreshLayout.setRefreshing(false)
            Toast.makeText(fragment.requireContext(), message, 0).show()
            Unit
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = o as List<CardModel>?
            val fragment = this.fragment
            val swipeRefreshLayout = fragment.binding().swipeRefreshLayout
            var index = 0
            swipeRefreshLayout.setRefreshing(false)
            // A null list is treated as empty, so the tabs still show at least the mine card.
            val items: MutableList<CardModel> = list?.toMutableList() ?: ArrayList()
            // The user's own voices ("mine", card id -1) come first, before the server's cards.
            if (!items.any { it.id == -1 }) items.add(0, CardModel(-1, fragment.getString(R.string.mine), 0, null, null, ""))
            items.size
            val adapterLazy = fragment.pagerAdapter
            (adapterLazy.value as TemplateAdapter).items = items
            // Reapplies the stored position, so a pull-to-refresh returns to the page that was
            // visible; passing false skips the scroll animation.
            fragment.sharedViewModel().currentTab.setValue(fragment.position)
            fragment.binding().viewPager.setCurrentItem(fragment.position, false)
            val mediator = fragment.tabMediator
            if (mediator != null) {
                // Detach the previous mediator before creating a new one
                mediator.detach()
                /* inlined TabLayoutMediator.detach() internals; replaced by the public call above
                val adapter = mediator.adapter
                if (adapter != null) {
                    adapter.unregisterAdapterDataObserver(mediator.adapterObserver)
                    mediator.adapterObserver = null
                }
                val listener = mediator.tabSelectedListener
                mediator.tabLayout.N.remove(listener)
                mediator.viewPager.unregisterOnPageChangeCallback(mediator.pageChangeCallback)
                mediator.tabSelectedListener = null
                mediator.pageChangeCallback = null
                mediator.adapter = null
                mediator.attached = false
                */
            }
            // A new mediator is built for the changed list; TabConfigCallback receives the same
            // items list the adapter now holds.
            val newMediator = TabLayoutMediator(
                fragment.binding().tabLayout,
                fragment.binding().viewPager,
                TabConfigCallback(fragment, items, 25)
            )
            fragment.tabMediator = newMediator
            // Attaching after the adapter has its items lets the mediator create one tab per card.
            newMediator.attach()
            (adapterLazy.value as TemplateAdapter).notifyDataSetChanged()
            val size = items.size
            // Pages are looked up by the tag "f" followed by their index; each existing
            // AudioListFragment reloads either its own voices or its category, and indexes without
            // a live fragment are skipped.
            while (index < size) {
                val child = fragment.childFragmentManager.findFragmentByTag("f$index")
                val listFragment: AudioListFragment? = if (child is AudioListFragment) child else null
                if (listFragment != null) {
                    if (listFragment.isMine) {
                        listFragment.viewModel().loadMine()
                    } else {
                        listFragment.viewModel().loadByClassify(listFragment.classifyId)
                    }
                }
                index++
            }
            Unit
        }

        else -> {
            o as Long?
            val fragment = this.fragment
            // For example, after a list arrives empty the current template becomes null and the
            // button is disabled.
            fragment.binding().layoutUse.setEnabled(fragment.sharedViewModel().currentTemplate != null)
            Unit
        }
    }
}
