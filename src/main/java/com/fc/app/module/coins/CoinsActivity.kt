/*
 * Shop screen wired entirely in onCreate. Adapters go onto the three lists, CoinsClickListener
 * kinds onto the controls and CoinsUpdateLambda kinds onto each LiveData, and then the config,
 * text and ad-allowance loads start. Results flow from CoinsShopViewModel and SubscriptionManager
 * into those lambdas. The selection and purchase fields are public vars that those lambdas and
 * listeners can reach. Leaving goes through exitIfEnoughDiamonds, and a watched ad goes through
 * onRewardAdEarned.
 */
package com.fc.app.module.coins

import analytics.SubscriptionManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import app.ads.AdShowHelper
import app.coins.ui.CoinsClickListener
import app.coins.ui.CoinsUpdateLambda
import app.coins.ui.GoodsAdapter
import app.coins.ui.NumberedTextAdapter
import app.coins.ui.RuleAdapter
import app.imagechooser.BaseBindingActivity
import app.preview.callback.FileSelectListener
import app.ui.binding.CoinsBinding
import app.ui.listener.MultiModeListener
import com.fc.app.data.model.SubscribeInfoModelNew

/**
 * Coins (gems) shop: buy a coin pack (in-app, checked with the server, success in NumberDialog),
 * watch a reward ad for gems, open the history or the VIP page. The clicks run through
 * [CoinsClickListener] and the data through [CoinsUpdateLambda].
 */
class CoinsActivity : BaseBindingActivity<CoinsBinding>() {

    companion object {
        /** Opens the shop; [from] (the "from" extra) names the entry point for analytics. */
        fun launch(from: Int, context: Context) {
            // The entry point travels as an Int extra that onCreate reads back into fromSource.
            val intent = Intent(context, CoinsActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so the same CoinsShopViewModel and its loaded data survive a
     * configuration change.
     */
    val viewModel: CoinsShopViewModel by viewModels()

    /**
     * Lazy, so binding is first read when onCreate attaches the adapter, not during field
     * initialisation.
     */
    val goodsAdapter by lazy { GoodsAdapter(binding) }
    val bannerAdapter = NumberedTextAdapter()
    val subscribeAdapter = RuleAdapter()

    /** The entry point, from the "from" extra. */
    var fromSource = -1

    /** The in-app info of subType 3 (the coin packs). */
    var subscribeInfo: SubscribeInfoModelNew? = null
    var selectedProductId: String? = null

    /** productId of the pack being bought. */
    var orderNumber = ""
    /** Gems the pack being bought brings (diamonds + extraGem). */
    var selectedIndex = 0
    /** orderId, purchaseToken and signature of the last purchase. */
    var payChannel = ""
    var couponCode = ""
    var tradeNo = ""

    override fun createBinding(): CoinsBinding = CoinsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 when the extra is missing, for example when the screen was started without launch.
        fromSource = intent.getIntExtra("from", -1)
        // The placeholder and the title bar sit below the status bar, the content above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiModeListener(this, 20))

        binding.vipPayList.adapter = goodsAdapter
        binding.descList.adapter = bannerAdapter
        binding.rulesList.adapter = subscribeAdapter

        // Each CoinsClickListener kind picks one control's action: 0 back, 1 detail, 2 member
        // icon, 3 continue.
        binding.backIcon.setOnClickListener(CoinsClickListener(this, 0))
        binding.detailText.setOnClickListener(CoinsClickListener(this, 1))
        binding.coinsMemberIcon.setOnClickListener(CoinsClickListener(this, 2))
        binding.continueText.setOnClickListener(CoinsClickListener(this, 3))
        // The registered callback replaces the default back behaviour, and the kind-10 lambda
        // receives the callback itself as its argument.
        onBackPressedDispatcher.addCallback(this) { CoinsUpdateLambda(this@CoinsActivity, 10).invoke(this) }

        // Each text emission, null included, drives two updates in order: kind 1 first, then kind
        // 11.
        viewModel.langModel.observe(this) {
            CoinsUpdateLambda(this, 1).invoke(it)
            CoinsUpdateLambda(this, 11).invoke(it)
        }
        viewModel.watchAdReported.observe(this) { CoinsUpdateLambda(this, 2).invoke(it) }
        viewModel.remainAd.observe(this) { CoinsUpdateLambda(this, 3).invoke(it) }
        SubscriptionManager.userLiveData.observe(this) { CoinsUpdateLambda(this, 4).invoke(it) }
        SubscriptionManager.inAppStatusLiveData.observe(this) { CoinsUpdateLambda(this, 6).invoke(it) }
        // New in-app info picks the coin packs, then the list is refilled from them.
        SubscriptionManager.inAppStateLiveData.observe(this) {
            FileSelectListener(10, this).invoke(it)
            CoinsUpdateLambda(this, 7).invoke(null)
        }
        viewModel.coinsConfig.observe(this) { CoinsUpdateLambda(this, 8).invoke(it) }
        viewModel.orderUser.observe(this) { CoinsUpdateLambda(this, 9).invoke(it) }

        // The three loads run in parallel on IO, so their results can arrive in any order. The
        // observers above are already registered when each value is posted.
        viewModel.loadConfig()
        viewModel.loadLang()
        viewModel.requestOrderInfo()
    }

    /**
     * Leaves the shop (back icon and back press). During the login flow it just finishes;
     * otherwise the exit interstitial runs first and the screen finishes when it ends.
     */
    fun exitIfEnoughDiamonds() {
        if (SubscriptionManager.loginFlowActive) {
            finish()
        } else {
            // fromSource goes with the ad request, so the helper knows which entry point opened
            // the shop.
            @Suppress("UNCHECKED_CAST")
            AdShowHelper.showInterstitialAd(fromSource, CoinsUpdateLambda(this, 0) as (Boolean) -> Unit)
        }
    }

    /** A reward ad was watched to the end: the server is told, and its answer refreshes the gems. */
    fun onRewardAdEarned() {
        // Only the report is sent here. The refreshed gems arrive later through the
        // watchAdReported observer, kind 2.
        viewModel.reportWatchAd()
    }
}
