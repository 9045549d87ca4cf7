/*
 * Shows the subscription page in one of five modes read from the arguments. Modes 0 and 1 list
 * plans to buy. Modes 2 to 4 show a member card and a VipPlanPager, and mode 4 hides the purchase
 * controls. Subscription LiveData feeds updateGoods, which picks the goods for the mode, checks
 * the first one and hands them to GoodsAdapter; binding that row sets the selection that the
 * continue button passes to the host's Callback. A loading flag blocks repeat taps until a
 * purchase or retain emission clears it. The button pulse runs only while resumed, and row timers
 * are cancelled with the view.
 */
package app.purchase

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import analytics.SubscriptionManager
import app.imagechooser.MakingFragmentController
import app.ui.binding.GoogleVipBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.facechat.deepswap.BuildConfig
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.Good
import com.fc.app.data.model.SubscribeInfoModelNew
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class GoogleVipFragment : MakingFragmentController<GoogleVipBinding>() {
    /**
     * onAttach throws unless the host implements Callback, so this is set once the fragment is
     * attached.
     */
    var callback: Callback? = null

    /** The host activity's side of the continue button. */
    interface Callback {
        /** Continue was tapped with [good] selected. */
        fun onPurchaseFlowTriggered(good: Good)
    }

    companion object {
        /** Builds the page with the "from" entry point and the "mode" that onCreate reads back. */
        fun newInstance(from: Int, mode: Int): GoogleVipFragment {
            val fragment = GoogleVipFragment()
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays -1 when no "from" argument was given and is exposed as scene.
     */
    private var fromSource: Int = -1

    var mode = 0

    /**
     * This holds the latest list from retainPopLiveData and is null until the first emission.
     */
    private var subscriptions: List<SubscribeInfoModelNew>? = null

    /**
     * This is only built in modes 2, 3 and 4 and stays null otherwise.
     */
    private var planController: VipPlanPager? = null

    // The names the click, exposure-log and description handlers use for this page's state.
    val scene get() = fromSource
    val listener get() = callback
    val exposureLogged = AtomicBoolean(false)
    var plans: List<Good>? = null
    internal val planPager get() = planController
    /**
     * The factory result is cast to PlanTitleAdapter, so any other type throws on first access.
     * goodsAdapter delegates to this Lazy and is attached to vipRecycler.
     */
    internal val descAdapter = lazy { PlanAdapterFactory.plainFactory() as PlanTitleAdapter }

    private val goodsAdapter by descAdapter
    /**
     * This lazily captures binding, so it must first be touched after the view exists, as
     * onViewCreated does.
     */
    val planAdapter by lazy { GoodsAdapter(binding) }
    /**
     * Modes 0 and 2 use the subType 1 group and mode 1 uses subType 2. Mode 3 uses subType 1
     * filtered to vipLevel of at least 36500, with a null level counting as 0. Any other mode, or
     * null subscriptions, gives an empty list.
     */
    private fun updateGoods() {
        val goods = when (mode) {
            0 -> subscriptions?.firstOrNull { it.subType == 1 }?.goods
            1 -> subscriptions?.firstOrNull { it.subType == 2 }?.goods
            2 -> subscriptions?.firstOrNull { it.subType == 1 }?.goods
            3 -> {
                subscriptions?.firstOrNull { it.subType == 1 }?.goods?.filterNotNull()?.filter { (it.vipLevel ?: 0) >= 36500 }
            }
            else -> null
        }?.filterNotNull() ?: emptyList()
        // Only the first good ends up checked. When it is bound, GoodsAdapter makes it
        // selectedGood.
        goods.forEach { it.isChecked = false }
        val selectedGood = goods.firstOrNull()
        selectedGood?.isChecked = true
        planAdapter.setItems(goods)
    }

    /**
     * This pulses the continue button between scale 1 and 1.1, taking 700 ms each way and
     * reversing forever.
     */
    private val animator by lazy {
        val animatorX = ObjectAnimator.ofFloat(binding.tvContinue, "scaleX", 1f, 1.1f).apply {
            duration = 700
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animatorY = ObjectAnimator.ofFloat(binding.tvContinue, "scaleY", 1f, 1.1f).apply {
            duration = 700
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        AnimatorSet().apply {
            playTogether(animatorX, animatorY)
        }
    }
    /**
     * This is true while a purchase flow started by continue is pending.
     */
    private val loading = AtomicBoolean(false)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GoogleVipBinding {
        return GoogleVipBinding.inflate(inflater, container, false)
    }

    private fun showValidUntil() {
        // With no user or expiry, 0 epoch millis is formatted.
        val deadline = (SubscriptionManager.userLiveData.value as UserEntity?)?.vipExpireTime ?: 0L
        binding.validUntilText.text = getString(R.string.valid_until, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(deadline)))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement GoogleVipFragment.Callback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to -1 for the source and 0 for the mode.
        arguments?.also { args ->
            fromSource = args.getInt("from", -1)
            mode = args.getInt("mode", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator.cancel()
        // Timers are cancelled so they stop writing to the destroyed view's rows. Clearing both
        // maps makes the next view start fresh timers.
        planAdapter.timers.values.forEach { it.cancel() }
        planAdapter.timers.clear()
        planAdapter.expiredFlags.clear()
    }

    override fun onPause() {
        super.onPause()
        // The pulse runs only between onResume and onPause.
        animator.cancel()
    }

    override fun onResume() {
        super.onResume()
        animator.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays empty for modes 0 and 1, where no VipPlanPager is built.
        var vipTab = arrayOf<Int>()

        when (mode) {
            0 -> {
                binding.titleIcon.setImageResource(R.drawable.ic_vip_pro_title)
            }
            1 -> {
                binding.titleIcon.setImageResource(R.drawable.ic_vip_lite_title)
            }
        }

        when (mode) {
            2 -> {
                vipTab = arrayOf(0, 1)
                binding.memberStatusText.text = getString(R.string.you_are_a_lite_member)
                binding.memberIcon.setImageResource(R.drawable.ic_vip_lite_big_icon)
                showValidUntil()
            }
            3 -> {
                vipTab = arrayOf(3)
                binding.memberStatusText.text = getString(R.string.you_are_a_pro_member)
                binding.memberIcon.setImageResource(R.drawable.ic_vip_pro_big_icon)
                showValidUntil()
            }
            4 -> {
                vipTab = arrayOf(4)
                binding.tvContinue.visibility = View.GONE
                binding.vipPayRecycler.visibility = View.GONE
                binding.policyText.visibility = View.GONE
                binding.termsText.visibility = View.GONE
                binding.validUntilText.visibility = View.VISIBLE
                binding.validUntilText.text = binding.validUntilText.context.getString(
                    R.string.valid_until,
                    binding.validUntilText.context.getString(R.string.lifetime_big)
                )
                binding.memberIcon.setImageResource(R.drawable.ic_vip_pro_big_icon)
                binding.memberStatusText.text = getString(R.string.you_are_a_pro_life_time_member)
            }
        }
        // Every member mode swaps the plain header for the member card. Mode 2 is labelled LITE,
        // and modes 3 and 4 are labelled PRO.
        if (mode == 2 || mode == 3 || mode == 4) {
            binding.clVipInfo.visibility = View.GONE
            binding.layoutMemberInfo.visibility = View.VISIBLE
            if (mode == 2) {
                binding.vipNameText.text = "LITE"
                binding.vipNameText.setBackgroundResource(R.drawable.bg_lite_color_12)
            } else {
                binding.vipNameText.text = "PRO"
                binding.vipNameText.setBackgroundResource(R.drawable.bg_pro_color_12)
            }
            planController = VipPlanPager(vipTab, binding.viewpagerPlan,
                if (mode == 3) getString(R.string.upgrade_to_get_ultra_low_discounts) else getString(
                    R.string.upgrade_to_unlock_more_benefits),
                binding.tvPlanTitle, binding.layoutBottom)
        } else {
            binding.clVipInfo.visibility = View.VISIBLE
            binding.layoutMemberInfo.visibility = View.GONE
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        SubscriptionManager.retainPopLiveData.observe(viewLifecycleOwner, Observer { subs ->
            subscriptions = subs
            updateGoods()
        })

        SubscriptionManager.inAppPurchaseFinished.observe(viewLifecycleOwner, Observer {
            if (it) {
                Toast.makeText(requireContext(), getString(R.string.thank_you_for_your_subscription), Toast.LENGTH_SHORT).show()
            }
        })

        // Any emission here releases the loading flag, whatever its value.
        SubscriptionManager.subsRetainLiveData.observe(viewLifecycleOwner, Observer {
            loading.set(false)
        })

        SubscriptionManager.subsPurchaseFinished.observe(viewLifecycleOwner,
            Observer { finished ->
                if (finished) {
                    loading.set(false)
                    Toast.makeText(requireContext(), getString(R.string.thank_you_for_your_subscription), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
        binding.vipRecycler.adapter = goodsAdapter
        binding.vipPayRecycler.adapter = planAdapter
        // Mode 4 gets no placeholder rows. Other modes show two default Goods until updateGoods
        // replaces them.
        if (mode == 4) {
            binding.vipPayRecycler.visibility = View.GONE
            binding.tvPlanTitle.visibility = View.INVISIBLE
        } else {
            planAdapter.setItems(listOf(Good(), Good()))
        }

        binding.tvContinue.setOnClickListener {
            // Only one tap at a time gets through. With no selection the flag is released at once.
            // Otherwise it stays set until a subsRetainLiveData emission or a successful
            // subsPurchaseFinished.
            if (loading.compareAndSet(false, true)) {
                val good = planAdapter.selectedGood
                if (good == null) {
                    loading.set(false)
                    return@setOnClickListener
                }
                callback?.onPurchaseFlowTriggered(good)
            }
        }
        binding.policyText.setOnClickListener {
            VipClickListener(this, 1).onClick(it)
        }
        binding.termsText.setOnClickListener {
            VipClickListener(this, 2).onClick(it)
        }
        arrayOf(
            binding.clVipInfo, binding.vipButton,
            binding.titleTipIcon, binding.titleIcon,
        ).forEach { it.setOnClickListener({
            if (BuildConfig.DEBUG) {
                /* debug-only TestActivity is not part of this release build (BuildConfig.DEBUG is false)
                binding.root.context.startActivity(
                    Intent(
                        binding.root.context,
                        TestActivity::class.java
                    )
                )
                */
            }
        })
        }
        // After a 2 s delay, once started, this re-runs updateGoods. If nothing has been received
        // by then, the placeholders are replaced with an empty list.
        lifecycleScope.launchWhenStarted {
            delay(2_000L)
            updateGoods()
        }
    }
}
