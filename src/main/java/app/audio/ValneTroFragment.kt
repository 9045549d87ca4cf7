/*
 * Hosts the voice screen: tabs over a pager of template categories, a VIP badge, a clone button
 * and a use button for the selected template. On view creation it restores position and hideTop,
 * wires the insets, refresh, tab and click listeners, subscribes VoiceDataObserver to the user,
 * error, template-list and update-time LiveData, and starts a template load with the spinner
 * shown. VoiceViewModel supplies the category list, while TemplateViewModel, shared with the child
 * list fragments, carries the current tab and template.
 */
package app.audio

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import base.BindingFragment

import com.fc.app.data.entity.UserEntity
import com.fc.app.module.audio.clone.ValneTroStartActivity

import app.ui.binding.FragmentAudioBinding as FragmentVoiceBinding
import app.ui.binding.ItemAudioTabBinding as ItemVoiceTabBinding

import dialog.CloneLimitDialog
import app.dialog2.PromptDialog

import androidx.core.view.ViewCompat
import app.custom.video.FunctionObserver
import com.google.android.material.tabs.TabLayoutMediator
import util.EventTracker
import analytics.SubscriptionManager as UserManager

import viewmodel.VoiceViewModel

import vip.VipLauncher

import vmlazy.ViewModelLazies
import vmproducers.FactoryProducer
import vmproducers.FragmentProducer
import vmproducers.LazyOwnerProducer
import vmproducers.OwnerProducer

class ValneTroFragment : BindingFragment<FragmentVoiceBinding>() {
    /**
     * When true, the title bar and clone button are hidden and no bar padding is added at the
     * bottom for insets.
     */
    var hideTop: Boolean = false

    /**
     * Latest user from the user LiveData; while null, onValneTroClick treats the user as non-VIP.
     */
    var userEntity: UserEntity? = null

    /**
     * Kept so the next template list can detach the old mediator before attaching a new one.
     */
    var tabMediator: TabLayoutMediator? = null

    /**
     * Pager page to show and tab index to publish; defaults to 1, then is overridden by the
     * position argument and finally by saved state.
     */
    var position: Int = 1

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it is only read from the main-thread view
     * callbacks.
     */
    val voiceViewModel = run {
        val ownerProducer = FragmentProducer(this, 5)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 2))
        ViewModelLazies.create(
            this,
            VoiceViewModel::class,
            LazyOwnerProducer(ownerLazy, 4),
            LazyOwnerProducer(ownerLazy, 5),
            FactoryProducer(this, ownerLazy, 2)
        )
    }

    val templateViewModel = ViewModelLazies.create(
        this,
        TemplateViewModel::class,
        FragmentProducer(this, 2),
        FragmentProducer(this, 3),
        FragmentProducer(this, 4)
    )

    /**
     * Built on first use by OwnerLambda kind 1, so onViewCreated and the template-list observer
     * share one TemplateAdapter.
     */
    val pagerAdapter: Lazy<Any> = lazy(OwnerLambda(this, 1))

    companion object {
        @JvmStatic
        fun updateTabStyle(fragment: ValneTroFragment, tab: com.google.android.material.tabs.TabLayout.Tab, selected: Boolean) {
            val customView = tab.customView
            if (customView != null) {
                val tabBinding = ItemVoiceTabBinding.bind(customView)
                tabBinding.root.setSelected(selected)
                tabBinding.indicator.setVisibility(if (selected) 0 else 4)
                tabBinding.selectedBackground.setVisibility(if (selected) 0 else 4)
                val typeface = Typeface.defaultFromStyle(if (selected) 1 else 0)
                val title: TextView = tabBinding.tvTitle
                title.setTypeface(typeface)
                title.setAlpha(if (selected) 1.0f else 0.72f)
                title.setTextSize(if (selected) 17.0f else 15.0f)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVoiceBinding =
        FragmentVoiceBinding.inflate(inflater, container, false)

    fun sharedViewModel(): TemplateViewModel = templateViewModel.value as TemplateViewModel

    /**
     * Records event 901 for the clone path and 902 otherwise, then checks access: logged-out users
     * see the prompt, non-VIP or unknown users go to the VIP launcher, and VIP users with a clone
     * count of zero get the limit dialog instead of the clone activity.
     */
    fun onValneTroClick(isClone: Boolean) {
        if (isClone) {
            val tracker = EventTracker.instance
            EventTracker.track(tracker, EventTracker.eventName(tracker, 901), null, false, 14)
        } else {
            val tracker = EventTracker.instance
            EventTracker.track(tracker, EventTracker.eventName(tracker, 902), null, false, 14)
        }

        if (!UserManager.isLoggedIn) {
            PromptDialog(requireContext(), 3).show()
            return
        }
        val user = userEntity
        if (user != null && user.isVip) {
            val currentUser = userEntity
            if (currentUser != null && currentUser.valneTroCnt == 0) {
                val activity = requireActivity()
                CloneLimitDialog(activity as AppCompatActivity).show()
            } else {
                val context = requireContext()
                this.startActivity(Intent(context, ValneTroStartActivity::class.java))
            }
            return
        }
        VipLauncher.launch(5, requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
        outState.putBoolean("hideTop", hideTop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tracker = EventTracker.instance
        EventTracker.track(tracker, EventTracker.eventName(tracker, 900), null, false, 14)
        val args: Bundle? = this.arguments
        position = args?.getInt("position", position) ?: position
        val args2: Bundle? = this.arguments
        hideTop = args2?.getBoolean("hideTop", hideTop) ?: hideTop
        val bundle: Bundle? = savedInstanceState
        // Saved state is read after the arguments so a recreated fragment keeps its own page; for
        // example, argument 0 and saved 3 give position 3.
        position = bundle?.getInt("position", position) ?: position
        val bundle2: Bundle? = savedInstanceState
        hideTop = bundle2?.getBoolean("hideTop", hideTop) ?: hideTop
        if (hideTop) {
            // 8 is GONE, which removes these views from the layout.
            binding().layoutTitle.setVisibility(8)
            binding().ivValneTro.setVisibility(8)
        }

        val rootView: ConstraintLayout = binding().rootView
        ViewCompat.setOnApplyWindowInsetsListener(rootView, FragmentCallbacks(this))
        binding().viewPager.setAdapter(pagerAdapter.value as TemplateAdapter)
        binding().viewPager.setOffscreenPageLimit(1)
        binding().tabLayout.addOnTabSelectedListener(TabListener(this, 0))
        binding().ivPro.setOnClickListener(ButtonClickListener(this, 0))
        binding().ivValneTro.setOnClickListener(ButtonClickListener(this, 1))
        binding().layoutUse.setOnClickListener(ButtonClickListener(this, 2))
        val userData = UserManager.userLiveData
        userData.observe(viewLifecycleOwner, FunctionObserver(16, VoiceDataObserver(this, 0)))
        val errorEvent = (voiceViewModel.value as VoiceViewModel).errorEvent
        errorEvent.observe(viewLifecycleOwner, FunctionObserver(16, VoiceDataObserver(this, 1)))
        val templateList = (voiceViewModel.value as VoiceViewModel).templateList
        templateList.observe(viewLifecycleOwner, FunctionObserver(16, VoiceDataObserver(this, 2)))
        val updateTime = sharedViewModel().updateTime
        updateTime.observe(viewLifecycleOwner, FunctionObserver(16, VoiceDataObserver(this, 3)))
        binding().swipeRefreshLayout.setOnRefreshListener(FragmentCallbacks(this))
        // The template-list or error observer stops the spinner once the load answers.
        binding().swipeRefreshLayout.setRefreshing(true)
        (voiceViewModel.value as VoiceViewModel).loadTemplates(2, "Audio_Fragment_cache")
    }
}
