/*
 * A profile-style screen fragment built on MakingFragmentController with MineFragmentBinding.
 * onViewCreated hides the toolbars, gives each clickable view pair a MineClickListener of one
 * kind, and observes the user LiveData for its lifetime. It also fills the icon row from the
 * stored list and sets up a three-page pager with a matching TabLayout. The pager adapter and tab
 * listeners are attached before the tabs are added, and the adapter gets its titles only after the
 * tabs are built.
 */
package app.preview

import app.dispatch2.CallbackObserver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import app.imagechooser.MakingFragmentController
import app.ui.binding.MineFragmentBinding
import analytics.AnalyticsTracker
import analytics.TabLayoutPageChangeListener
import analytics.TabLayoutSelectedListener
import analytics.SubscriptionManager
import app.splash.MineFlowCollector
import com.google.android.material.tabs.TabLayout

class PreviewFragment : MakingFragmentController<MineFragmentBinding>() {

    var user: UserEntity? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentBinding {
        return MineFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Hides both toolbar views and gives the tab layout the work-list background; onViewCreated
     * calls it directly and again on every window-insets dispatch.
     */
    fun hideToolbar(){
        (binding as MineFragmentBinding).clToolbar.visibility = View.GONE
        (binding as MineFragmentBinding).toolbar.visibility = View.GONE
        (binding as MineFragmentBinding).tabLayout.setBackgroundResource(R.drawable.bg_mywork)
    }

    /**
     * Created on first access, which is in onViewCreated, and then reused for the fragment's
     * lifetime.
     */
    private val pagerAdapter by lazy { PreviewPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Sends analytics event 1000 each time the view is created, so recreating the view sends
        // it again.
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1000))

        // The listener returns the insets unchanged, so views below the root still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            hideToolbar()
            insets
        }
        // Called once directly so the toolbars are hidden without waiting for an insets dispatch.
        hideToolbar()
        (binding as MineFragmentBinding).appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        (binding as MineFragmentBinding).tvMp.measure(0, 0)

        // -------------------------- 绑定点击事件 --------------------------
        // 0 coins, 1 sign in/out, 2 settings, 3 VIP; see MineClickListener.
        (binding as MineFragmentBinding).run { arrayOf(tvCoins, tvCoinsCollapsed) }.forEach {
            // Both views of a pair get a listener of the same kind, so either one starts the same
            // action.
            it.setOnClickListener(MineClickListener(this, 0))
        }
        (binding as MineFragmentBinding).run { arrayOf(btnLogin, btnLogin2) }.forEach {
            it.setOnClickListener(MineClickListener(this, 1))
        }
        (binding as MineFragmentBinding).run { arrayOf(btnSetting, btnSetting2) }.forEach {
            it.setOnClickListener(MineClickListener(this, 2))
        }
        (binding as MineFragmentBinding).run { arrayOf<View>(ivVip, btnVipActivate) }.forEach {
            it.setOnClickListener(MineClickListener(this, 3))
        }

        // The user state fills the sign-in labels, id, coins and VIP card.
        SubscriptionManager.userLiveData.observe(viewLifecycleOwner, CallbackObserver(MineUpdateCallback(this, 1)))
        // The "follow us" list stored at start (pref mine_flow_us) fills the icon row.
        MineFlowCollector.stored()?.let { MineUpdateCallback(this, 0).invoke(it) }


        (binding as MineFragmentBinding).viewPager.adapter = pagerAdapter
        (binding as MineFragmentBinding).viewPager.offscreenPageLimit = 2
        (binding as MineFragmentBinding).tabLayout.run {
            (binding as MineFragmentBinding).viewPager.registerOnPageChangeCallback(TabLayoutPageChangeListener(this))
            addOnTabSelectedListener(TabLayoutSelectedListener(
                (binding as MineFragmentBinding).viewPager,
                this@PreviewFragment::updateTabLayout
            ))
            // Runs before any tab exists, using the pager's current item, which is 0 on a fresh
            // pager.
            setScrollPosition((binding as MineFragmentBinding).viewPager.currentItem, 0f, true, true)
        }

        // The order video, photo, audio fixes the indexes: createTabView gets 0 to 2 here, and the
        // adapter gets the same list below, so tab i and title i match.
        val tabs =
            listOf(getString(R.string.video), getString(R.string.photo), getString(R.string.audio))

        (binding as MineFragmentBinding).apply {
            tabLayout.run {
                tabs.forEachIndexed { index, s ->
                    newTab().apply {
                        // The custom view is set before addTab, so the tab is added with its view
                        // already in place.
                        customView = createTabView(index, s)
                        addTab(this)
                    }
                }
            }
        }
        // Assigned after the tabs are built, from the same list the tabs used.
        pagerAdapter.titles = tabs


        (binding as MineFragmentBinding).viewPager.setCurrentItem(0, false)


    }

    /** Marks the tab's custom view selected or not (body in PreviewCallbackAdapter variant 0). */
    fun updateTabLayout(tab: TabLayout.Tab, selected: Boolean) {
        // A new adapter is built on every call, and the call forwards the tab and the selected
        // flag unchanged.
        PreviewCallbackAdapter(2, this, PreviewFragment::class.java, "updateTabLayout", "updateTabLayout(Lcom/google/android/material/tabs/TabLayout${'$'}Tab;Z)V", 0, 0).invoke(tab, selected)
    }

    /** Builds a tab's custom view (body in PreviewCallbackAdapter variant 1). */
    fun createTabView(position: Int, title: String): View {
        // The adapter's result is cast to View, so a result of any other type throws
        // ClassCastException.
        return PreviewCallbackAdapter(2, this, PreviewFragment::class.java, "createTabView", "createTabView(ILjava/lang/String;)Landroid/view/View;", 0, 1).invoke(position, title) as View
    }

}
