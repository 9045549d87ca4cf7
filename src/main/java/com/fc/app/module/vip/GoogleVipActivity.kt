/*
 * Runs the VIP paywall. onCreate plays a background video and music chosen by region, observes the
 * purchase view model and SubscriptionManager live data through VipActivityCallback, and builds a
 * two-page pager of GoogleVipFragment plans. refreshVipState shows that pager to free users and
 * shows VIP users a single fragment in flUpgrade. Buying runs startPurchase, then
 * BillingManager.launchPurchaseFlow, then onPurchased, then viewModel.launchPurchase, with the
 * chosen product stored on the activity. Leaving always goes through handleExit, which may show a
 * retain dialog or an interstitial before finishing.
 */
package com.fc.app.module.vip

import analytics.AnalyticsTracker
import analytics.AppHelper
import analytics.AppUtils
import analytics.BillingManager
import analytics.Region
import analytics.SubscriptionManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AdShowHelper
import app.billing.PurchaseHandler
import app.custom.video.FunctionObserver
import app.dispatch2.ButtonClickListener
import app.dialog2.VipRetainDetailDialog
import app.dialog2.VipRetainDialog
import app.helper.ClassNameMatcher
import app.imagechooser.BaseBindingActivity
import app.purchase.BindGoogleRequestBlock
import app.purchase.GoogleVipFragment
import app.purchase.PurchaseViewModel
import app.purchase.VipActivityCallback
import app.purchase.VipFragmentFactory
import app.purchase.VipLayoutListener
import app.purchase.VipPageHost
import app.purchase.VipPagerAdapter
import app.tasks.CloseCountdownRunnable
import app.ui.binding.ActivityVipBinding
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.Good
import com.android.billingclient.api.Purchase
import com.fc.app.module.MainActivity
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Objects

class GoogleVipActivity : BaseBindingActivity<ActivityVipBinding>(),VipPageHost {

    companion object {
        /** Opens the VIP paywall; [from] (the "from" extra) names the entry point. */
        fun start(from: Int, context: android.content.Context) {
            val intent = android.content.Intent(context, GoogleVipActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
    /**
     * The "from" extra, or -1 when absent; fromMain is true only when it equals 1 and is passed to
     * both retain dialogs.
     */
    var from = -1
    var fromMain = false

    override fun createBinding(): ActivityVipBinding = ActivityVipBinding.inflate(layoutInflater)

    lateinit var proFragment: GoogleVipFragment
    lateinit var monthlyFragment: GoogleVipFragment
    /**
     * Backing store for currentUser; if it is set when onCreate reaches the end of setup, it is
     * applied through refreshVipState.
     */
    var pendingUser: UserEntity? = null
    /**
     * An empty productId means no purchase has started here; isPurchasing reads it, and
     * startPurchase overwrites all three fields before billing starts.
     */
    var productId: String = ""
    var productType: Int = 0
    var selectedIndex: Int = -1
    lateinit var viewPagerAdapter: VipPagerAdapter

    var lastScene: String = ""
    var lastMemberType: String = ""
    var lastProductId: String = ""

    val viewModel: PurchaseViewModel by viewModels()



    /**
     * Each plan fragment is built on first use by lazy, so repeated refreshVipState calls replace
     * flUpgrade with the same instance instead of a new one.
     */
    val basicFragment by lazy { 
        VipFragmentFactory(this, 2)() as Fragment
    }
    val proMonthlyFragment by lazy {
        VipFragmentFactory(this, 3)() as Fragment
    }
    val lifetimeFragment by lazy {
        VipFragmentFactory(this, 0)() as Fragment
    }

    /**
     * One MediaPlayer per activity, prepared in onCreate only when no login flow is active and
     * released in onDestroy.
     */
    val bgmPlayer = MediaPlayer()

    fun refreshVipState(user: UserEntity?) {
        // A null user leaves the page as it is.
        if (user == null) return

        if (!user.isVip) {
            //免费用户
            binding.viewPager.isVisible = true
            binding.tabLayout.isVisible = true
            binding.flUpgrade.isVisible = false
            val popList = SubscriptionManager.retainPopLiveData.value
            // Only when exactly two retain entries exist is the pager swapped for proFragment; a
            // null list or any other count keeps the pager.
            if(popList?.size == 2){
                showProFragment()
            }
        } else {
            //vip用户，切换到升级和续费界面
            binding.viewPager.isVisible = false
            binding.tabLayout.isVisible = false
            binding.flUpgrade.isVisible = true

            // Pro lifetime users get lifetimeFragment, other pro users proMonthlyFragment, and
            // non-pro VIP users basicFragment.
            supportFragmentManager.commit {
                if (user.isPro()) {
                    if (user.isLifetime()) {
                        replace(R.id.flUpgrade, lifetimeFragment)
                    } else {
                        replace(R.id.flUpgrade, proMonthlyFragment)
                    }
                } else {
                    replace(R.id.flUpgrade, basicFragment)
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, VipLayoutListener(this))
        from = intent.getIntExtra("from", -1)
        fromMain = from == 1
        // During an active login flow only the static background is shown, with no video and no
        // music.
        if(SubscriptionManager.loginFlowActive){
            binding.ivBg.isVisible = true
        }else{
            binding.ivBg.isVisible = false
            try {
                // Asia plays the asia video; every other region, Arab included, plays the europe
                // one, while music has its own Arab-only choice.
                val vipFileName = if(AppHelper.getRegion() == Region.Asia){
                    "asia/vip.mp4"
                }else{
                    "europe/vip.mp4"
                }
                val afd = resources.assets.openFd(vipFileName)
                binding.videoView.release()
                binding.videoView.setLooping(true)
                binding.videoView.setAssetFileDescriptor(afd)
                binding.videoView.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                val bgmFileName = if(AppHelper.getRegion() == Region.Arab){
                    "bgm_arab.mp3"
                }else{
                    "bgm.mp3"
                }
                val afd = assets.openFd("bgm/$bgmFileName")
                // The asset descriptor points into the packaged file, so the offset and length
                // limit playback to this one entry.
                bgmPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                bgmPlayer.setLooping(true)
                bgmPlayer.prepare()
                bgmPlayer.start()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Six observers, kinds 0 to 5, route their values to VipActivityCallback; the server's
        // answer to a purchase arrives through kind 5.
        viewModel.user.observe(this, FunctionObserver(2, VipActivityCallback(this, 0)))
        //用户信息，变化了，可能会升级会员
        SubscriptionManager.userLiveData.observe(this, FunctionObserver(2, VipActivityCallback(this, 1)))
        SubscriptionManager.inAppStatusLiveData.observe(
            this,
            FunctionObserver(2, VipActivityCallback(this, 2))
        )
        SubscriptionManager.retainPopLiveData.observe(
            this,
            FunctionObserver(2, VipActivityCallback(this, 3))
        )
        SubscriptionManager.subsRetainLiveData.observe(
            this,
            FunctionObserver(2, VipActivityCallback(this, 4))
        )
        viewModel.purchaseStatus.observe(
            this,
            FunctionObserver(2, VipActivityCallback(this, 5))
        )


        binding.ivClose.isVisible = false
        // The close button starts hidden, and CloseCountdownRunnable is posted after
        // subsCloseCountDown seconds: 3 gives 3000 ms, and a missing config gives 0, which runs on
        // the next loop pass.
        binding.ivClose.postDelayed(
            CloseCountdownRunnable(this, 6),
            ((SubscriptionManager.config?.subsCloseCountDown ?: 0) * 1000L)
        )

        binding.ivClose.setOnClickListener(ButtonClickListener(this, 20))
        ClassNameMatcher.registerBackCallback(onBackPressedDispatcher,this,VipActivityCallback(this, 6))


        if (from == 1) {
            val isdaySceneEntryCode = AnalyticsTracker.eventName(115)
            AnalyticsTracker.dispatchEvent(isdaySceneEntryCode)
        }

        binding.layoutLoading.isVisible = true

        //页面重建时复用已存在的Fragment
        if(savedInstanceState != null){
            val existing = supportFragmentManager.fragments
            // After recreation the FragmentManager has already restored the pager pages, so they
            // are looked up by tag prefix f0 and f1 and are only created anew when absent.
            proFragment = existing.firstOrNull {
                it is GoogleVipFragment && it.tag?.startsWith("f0") == true
            } as? GoogleVipFragment ?: GoogleVipFragment.newInstance(from, 0)

            monthlyFragment = existing.firstOrNull {
                it is GoogleVipFragment && it.tag?.startsWith("f1") == true
            } as? GoogleVipFragment ?: GoogleVipFragment.newInstance(from, 1)
        }else{
            proFragment = GoogleVipFragment.newInstance(from, 0)
            monthlyFragment = GoogleVipFragment.newInstance(from, 1)
        }

        //设置pagerAdapter
        viewPagerAdapter = VipPagerAdapter(this,this)
        binding.viewPager.adapter = viewPagerAdapter

        // A subs_scene of 2 opens on the second page, the monthly one.
        if(SubscriptionManager.config?.subs_scene == 2){
            binding.viewPager.setCurrentItem(1)
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            VipLayoutListener(this)
        ).attach()


        if(pendingUser != null){
            refreshVipState(pendingUser)
        }
        // Analytics for entry from 1 have already been sent above, before the loading layer is
        // shown and this request is launched.
        lifecycleScope.launch(block = BindGoogleRequestBlock(2, null))
    }


    /*-----------页面返回按钮时，关闭页面----------*/
    /**
     * 关闭页面
     */

    fun handleExit() {
        // The exit event is always logged first; after that the path depends on whether a retain
        // pop with a product id exists.
        val eventCode = AnalyticsTracker.eventName(202)
        AnalyticsTracker.dispatchEvent(eventCode)
        if (from == 1){
            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventName(117))
        }
        Objects.toString(SubscriptionManager.findRetainPop())
        if (SubscriptionManager.findRetainPop() != null && SubscriptionManager.findRetainPop()?.productId != null) {
            if (from == 1) {
                // Entry from 1 shows the special retain dialog when firstSwitch is 1; otherwise it
                // restarts MainActivity.
                if (SubscriptionManager.config?.firstSwitch == 1) {
                    showRetainPopup(true)
                    return
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the back stack, so MainActivity becomes the
                    // only activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    return
                }
            }else if (from == 7) {
                if (SubscriptionManager.config?.notFirstSwitch == 1) {
                    val notFristShowKey = "NOT_FIRST_TIMES"
                    val limit = SubscriptionManager.config?.notFirstLimit ?: 0

                    // The count lives under a key derived by withDateSuffix. For example, with
                    // notFirstLimit 2 a stored 0 becomes 1 and the dialog shows, while a stored 2
                    // goes straight to finishOrShowInterstitial; a missing config gives limit 0,
                    // so the dialog never shows.
                    val key = AppUtils.withDateSuffix(notFristShowKey)
                    val currentCount = AppUtils.getIntPref(key)

                    if (currentCount < limit) {
                        AppUtils.putIntPref(currentCount + 1, key)
                        showRetainPopup(false)
                        return
                    } else {
                        finishOrShowInterstitial()
                        return
                    }
                } else {
                    finishOrShowInterstitial()
                    return
                }
            }else {
                if (SubscriptionManager.config?.inappSwitch == 1) {
                    val keyPrefix = "SCENE_TIMES"
                    val limit = SubscriptionManager.config?.inappLimit ?: 0

                    // The other entry points count under their own SCENE_TIMES prefix, so this
                    // count is separate from the NOT_FIRST_TIMES one.
                    val key = AppUtils.withDateSuffix(keyPrefix)
                    val currentCount = AppUtils.getIntPref(key)

                    if (currentCount < limit) {
                        AppUtils.putIntPref(currentCount + 1, key)
                        showRetainPopup(false)
                        return
                    } else {
                        finishOrShowInterstitial()
                        return
                    }
                } else {
                    finishOrShowInterstitial()
                    return
                }
            }
        }else{
            //没有挽留弹窗
            if(from == 1){
                // With no retain pop, entry from 1 restarts MainActivity; every other entry goes
                // through finishOrShowInterstitial.
                if(fromMain){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                }else{
                    finish()
                }
            }else{
                finishOrShowInterstitial()
            }
        }
    }

    fun showProFragment() {
        binding.viewPager.isVisible = false
        binding.flUpgrade.isVisible = true
        binding.tabLayout.isVisible = false
        // Allowing state loss keeps the commit from throwing when a live data callback calls this
        // after the state is saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.flUpgrade, this@GoogleVipActivity.proFragment)
        }
    }



    fun showRetainPopup(isSpecialRetain: Boolean) {
        // true shows VipRetainDialog and logs scene "1"; false shows VipRetainDetailDialog and
        // logs scene "2".
        if (isSpecialRetain) {
            AnalyticsTracker.logSceneEntry("1")
            VipRetainDialog(this, SubscriptionManager.findRetainPop(), fromMain).show()
        } else {
            AnalyticsTracker.logSceneEntry("2")
            VipRetainDetailDialog(this, SubscriptionManager.findRetainPop(), fromMain).show()
        }
    }

    fun startPurchase(
        selectedType: Int,
        index: Int,
        productId: String
    ) {
        // These are stored before billing starts so that onPurchased and the isPurchasing,
        // purchaseType and purchaseScene getters see this product.
        this.productId = productId
        this.productType = selectedType
        this.selectedIndex = index

        // An index of -1 skips only this event; checkout tracking and the purchase itself still
        // run.
        if (index != -1) {
            val sceneStr = index.toString()

            // Type "1" means the pager is on its first page and "2" any other page. When the pager
            // is hidden, the first managed fragment decides: a GoogleVipFragment with mode 1 or 2
            // gives "2", and anything else gives "1".
            val fragment = if(binding.viewPager.isVisible){
                if(binding.viewPager.currentItem == 0){
                    "1"
                }else{
                    "2"
                }
            }else{
                val fragments = supportFragmentManager.fragments
                val current = fragments.firstOrNull()
                when(current){
                    is GoogleVipFragment -> {
                        when(current.mode){
                            1,2 -> "2"
                            else -> "1"
                        }
                    }
                    else -> "1"
                }
            }

            val prodcutStr = productId
            val typeStr = fragment

            AnalyticsTracker.dispatchEvent(
                AnalyticsTracker.eventName(300),
                params = hashMapOf(
                    AnalyticsTracker.KEY_SCENE to sceneStr,
                    AnalyticsTracker.KEY_PRODUCT_ID to prodcutStr,
                    "type2" to typeStr
                )
            )
        }


        AnalyticsTracker.trackInitiatedCheckout(index,productId)
        // PurchaseHandler is handed onPurchased, which is how a completed purchase reaches server
        // verification.
        BillingManager.launchPurchaseFlow(
                this,
                productId,
                false,
                PurchaseHandler(this, productId, selectedType, { onPurchased(it) })
            )
    }


    fun finishOrShowInterstitial(){
        // During a login flow the page just finishes; otherwise AdShowHelper shows an interstitial
        // and VipActivityCallback kind 7 follows.
        val shouldFinish = SubscriptionManager.loginFlowActive
        if(!shouldFinish){
            AdShowHelper.showInterstitialAd(from,VipActivityCallback(this, 7))
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players are released here, so neither may be used after destruction.
        binding.videoView.release()
        bgmPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        // The player is paused only while it is playing, and onResume restarts it only while it is
        // stopped.
        if(bgmPlayer.isPlaying){
            bgmPlayer.pause()
        }
    }



    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
        if(!bgmPlayer.isPlaying){
            bgmPlayer.start()
        }
    }

    // The names VipActivityCallback uses for this page's state and actions.
    var currentUser: UserEntity?
        get() = pendingUser
        set(value) {
            // Writes straight to pendingUser, which onCreate applies through refreshVipState at
            // the end of setup.
            pendingUser = value
        }

    fun showUserInfo(user: UserEntity?) = refreshVipState(user)

    fun refreshPlans() = showProFragment()

    fun handleBack() = handleExit()

    /** A purchase was started on this page (startPurchase records its product). */
    val isPurchasing get() = productId.isNotEmpty()
    val purchaseType get() = productType
    /**
     * purchaseScene returns selectedIndex, which onPurchaseFlowTriggered fills with from.
     */
    val purchaseScene get() = selectedIndex

    /** Order id, token and signature of the purchase Play Billing reported last. */
    var orderId = ""
    var purchaseToken = ""
    var purchaseExtra = ""

    /**
     * Keeps the purchase Play Billing reported and has the server verify it; the answer arrives
     * in viewModel.purchaseStatus (VipActivityCallback kind 5).
     */
    fun onPurchased(purchase: Purchase) {
        // A purchase without an order id is stored as an empty string.
        orderId = purchase.orderId ?: ""
        purchaseToken = purchase.purchaseToken
        purchaseExtra = purchase.signature
        viewModel.launchPurchase(orderId, productId, purchaseToken)
    }

    /**
     * Position 0 returns proFragment; every other position returns monthlyFragment.
     */
    override fun pageFragment(position: Int): Fragment = if (position == 0) proFragment else monthlyFragment

    override fun onPurchaseFlowTriggered(good: Good) {
        // A plan without a product id cannot be bought; a missing vip level is sent as 0.
        val productId = good.productId ?: return
        // The index argument receives from, so when the "from" extra is absent (-1) startPurchase
        // skips its analytics event.
        startPurchase(good.vipLevel ?: 0, from, productId)
    }
}
