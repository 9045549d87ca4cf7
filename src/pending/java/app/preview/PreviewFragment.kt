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
import d9.MyWorkViewModel
import app.imagechooser.MakingFragmentController
import app.ui.binding.MineFragmentBinding
import analytics.AnalyticsTracker
import analytics.TabLayoutPageChangeListener
import analytics.TabLayoutSelectedListener
import analytics.UserUtils

class PreviewFragment : MakingFragmentController<MineFragmentBinding>() {

    var user: UserEntity? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentBinding {
        return MineFragmentBinding.inflate(inflater, container, false)
    }

    fun hideToolbar(){
        binding.clToolbar.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.tabLayout.setBackgroundResource(R.drawable.bg_mywork)
    }

    private val pagerAdapter by lazy { MyWorkPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.createEvent(1000))

        // Returns the insets unchanged, so child views still receive them. The toolbar is hidden
        // again on every inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            hideToolbar()
            insets
        }
        // Also called directly, so the toolbar is hidden even before any insets arrive.
        hideToolbar()
        binding.appBarLayout.addOnOffsetChangedListener { _, _ ->
        }
        // Both specs are 0 (UNSPECIFIED), so tvMp is measured at its natural content size.
        binding.tvMp.measure(0, 0)

        // -------------------------- 绑定点击事件 --------------------------
        arrayOf(binding.tvCoins, binding.tvCoinsCollapsed).forEach {
            it.setOnClickListener {
                if (UserUtils.isLoggedIn) {
                    TokenShopDialog.show(parentFragmentManager)
                } else {
                    SignInDialog.show(parentFragmentManager)
                }
            }
        }
        arrayOf(binding.btnLogin, binding.btnLogin2).forEach {
            it.setOnClickListener {
                // A null loggedInUser opens nothing. Only a known user with isLogin false gets the
                // sign-in dialog.
                if (UserUtils.loggedInUser?.isLogin == false) {
                    SignInDialog.show(parentFragmentManager)
                }
            }
        }
        arrayOf(binding.btnSetting, binding.btnSetting2).forEach {
            it.setOnClickListener {
                val intent = Intent(requireContext(), SettingsActivity::class.java)
                startActivity(intent)
            }
        }
        arrayOf(binding.ivVip, binding.btnVipActivate).forEach {
            it.setOnClickListener {
                if (UserUtils.isSubscriBed) {
                    VipMemberDialog.newInstance().show(parentFragmentManager, "VipMemberDialog")
                } else {
                    VipDialog.show(parentFragmentManager)
                }
            }
        }


        UserUtils.dataChangeCallback.observe(viewLifecycleOwner, CallbackObserver {
            binding.run {
                when (UserUtils.vipFeature?.bloodline) {
                    true -> {
                        // Tenho sangue nobre
                        ivVip.setImageResource(R.drawable.idex11)
                    }

                    else -> {
                        // Não tenho sangue nobre
                        ivVip.setImageResource(R.drawable.idex11)
                    }
                }
            }
        })
        viewModel.run {
            userInfo.observe(viewLifecycleOwner, CallbackObserver {
                binding.run {
                    // Weekly and monthly plans both count as month; yearly and lifetime plans
                    // count as year.
                    val isMonth = it.memberType == MemberType.VIP_WEEK.data || it.memberType == MemberType.VIP_MONTH.data
                    val isYear = it.memberType == MemberType.VIP_YEAR.data || it.memberType == MemberType.VIP_FOREVER.data

                    llCoins.visibility = if (isMonth ) View.VISIBLE else View.GONE

                    // The yearly coins row also needs vipFeature.member to be true. A null
                    // vipFeature hides it.
                    llCoinsYear.visibility = if (isYear && UserUtils.vipFeature?.member == true) View.VISIBLE else View.GONE

                    tvCoins.text = "${it.coin.toInt()}"
                }

            })
            // Called after the observer is attached, so the fetched userInfo reaches it.
            fetchUserInfo()
        }


        binding.viewPager.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps all of them alive while any one is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.run {
            // Pager and tab callbacks are hooked up before the tabs are added.
            binding.viewPager.registerOnPageChangeCallback(TabLayoutPageChangeListener(this))
            addOnTabSelectedListener(TabLayoutSelectedListener(
                binding.viewPager,
                this@PreviewFragment::updateTabLayout
            ))
            setScrollPosition(binding.viewPager.currentItem, 0f, true, true, true)
        }

        val tabs =
            listOf(getString(R.string.video), getString(R.string.photo), getString(R.string.audio))

        binding.apply {
            tabLayout.run {
                // Tab index follows list order: 0 video, 1 photo, 2 audio. The adapter titles
                // below use the same list.
                tabs.forEachIndexed { index, s ->
                    newTab().apply {
                        customView = createTabView(index, s)
                        addTab(this)
                    }
                }
            }
        }
        pagerAdapter.titles = tabs


        // Opens on the first tab with no scroll animation.
        binding.viewPager.setCurrentItem(0, false)


    }

    /**
     * Lazy, so it is first created when onViewCreated touches it.
     */
    private val viewModel by viewModels<MyWorkViewModel>()

}
