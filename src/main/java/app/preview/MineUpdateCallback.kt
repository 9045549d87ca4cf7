/*
 * Updates the preview screen when observed data arrives, picking the handler by index. Index 0
 * expects a list of follow-us items and rebuilds the follow-us row. Any other index expects a
 * nullable UserEntity: it stores the entity on the fragment and refreshes the sign-in labels, the
 * ID text, the coin counts and the membership card.
 */
package app.preview

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import analytics.SubscriptionManager
import app.signin.GoogleSignInHelper
import app.ui.binding.LayoutFlowUsImageBinding
import app.ui.binding.MineFragmentBinding
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.mine.bean.FlowUsDataBean
import androidx.core.content.ContextCompat

class MineUpdateCallback(
    private val fragment: PreviewFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (index) {
            0 -> handleFlowUs(data)
            else -> handleUserState(data)
        }
    }

    /**
     * The cast is unchecked, so a list holding other element types fails only when an item is read
     * as FlowUsDataBean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleFlowUs(data: Any?) {
        val binding = fragment.binding as MineFragmentBinding
        val list = data as List<FlowUsDataBean>
        // An empty list returns without touching the container, so earlier icons and the row's
        // visibility stay as they were.
        if (list.isNotEmpty()) {
            // Clearing first keeps the views from stacking up when a new list arrives. A header
            // TextView is added first, so it sits before the icons.
            binding.llFlowUs.removeAllViews()
            val context = binding.llFlowUs.context
            val binContainer = binding.llFlowUs
            TextView(context).apply {
                text = fragment.getString(R.string.follow_us)
                setTextColor(ContextCompat.getColor(context, R.color.c_ccffffff))
                textSize = 13f
                binContainer.addView(this)
            }

            // Inflating with attachToParent true adds each icon row to llFlowUs straight away.
            // Glide loads the icon, and the click listener opens that item's link.
            list.forEach { flowUsDataBean ->
                val iconBinding = LayoutFlowUsImageBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llFlowUs,
                    true
                )
                Glide.with(context).load(flowUsDataBean.icon).into(iconBinding.rootView)
                iconBinding.root.setOnClickListener(FlowUsClickListener(iconBinding, flowUsDataBean, 0))
            }
            // The row becomes visible only after at least one item has been added.
            binding.llFlowUs.visibility = View.VISIBLE
        }
    }

    private fun handleUserState(data: Any?) {
        val entity = data as UserEntity?
        entity.toString()
        // Stored before the UI updates below, which read fragment.user for the coin counts.
        fragment.user = entity
        val binding = fragment.binding as MineFragmentBinding

        if (SubscriptionManager.isLoggedIn) {
            binding.btnLogin.text = fragment.getString(R.string.sign_out)
            // The second login button copies the first button's text, so both always show the same
            // label.
            binding.btnLogin2.text = binding.btnLogin.text
        } else {
            binding.btnLogin.text = fragment.getString(R.string.sign_in)
            binding.btnLogin2.text = binding.btnLogin.text
        }

        // The ID text comes from SubscriptionManager.userLiveData, not from the entity passed in.
        // A signed-in user with a non-empty Google email sees the masked email, and everyone else
        // sees the number. With no user value the result is just "ID: ".
        binding.tvId.text = if (SubscriptionManager.isLoggedIn) {
            if (SubscriptionManager.userLiveData.value?.googleEmail?.isNotEmpty() == true) {
                "ID: ${GoogleSignInHelper.maskEmail(SubscriptionManager.userLiveData.value?.googleEmail ?: "")}"
            } else {
                "ID: ${SubscriptionManager.userLiveData.value?.number ?: ""}"
            }
        } else {
            "ID: ${SubscriptionManager.userLiveData.value?.number ?: ""}"
        }

        binding.tvIdCollapsed.text = binding.tvId.text
        // With a null user, the safe call yields null and toString gives the text "null".
        binding.tvCoins.text = fragment.user?.diamonds.toString()
        binding.tvCoinsCollapsed.text = fragment.user?.diamonds.toString()

        // userType 1 shows the pro card and userType 2 the lite card, but only while VIP is
        // enabled. A null entity, any other type, or VIP being disabled falls through to the
        // default card.
        if (SubscriptionManager.isVipEnabled &&
            entity != null &&
            entity.userType == 1) {
            binding.ivVip.setImageResource(R.drawable.ic_mine_vip_pro)
            binding.ivVipIcon.setImageResource(R.drawable.ic_mine_vip_pro)
            binding.ivMemberCardBg.setImageResource(R.drawable.ic_mine_vip_card_pro)
            binding.tvMp.setText(R.string.you_are_a_pro_member)
            // Among pro members, only lifetime users see the access-all-features text; the others
            // see the upgrade-to-lifetime prompt.
            if (entity.isLifetime()) {
                binding.tvVipFunc.setText(R.string.access_all_features)
            } else {
                binding.tvVipFunc.setText(R.string.upgrading_to_lifetime)
            }
        } else if (SubscriptionManager.isVipEnabled &&
            entity != null &&
            entity.userType == 2) {
            binding.ivVip.setImageResource(R.drawable.ic_mine_vip_lite)
            binding.ivVipIcon.setImageResource(R.drawable.ic_mine_vip_lite)
            binding.ivMemberCardBg.setImageResource(R.drawable.ic_mine_vip_card_lite)
            binding.tvMp.setText(R.string.you_are_a_lite_member)
            binding.tvVipFunc.setText(R.string.upgrade_to_pro_for_more_benefits)
        } else {
            binding.ivVip.setImageResource(R.drawable.ic_vip_no)
            binding.ivVipIcon.setImageResource(R.drawable.ic_mine_vip_normal)
            binding.ivMemberCardBg.setImageResource(R.drawable.ic_mine_vip_card)
            binding.tvMp.setText(R.string.become_a_pro_member)
            binding.tvVipFunc.setText(R.string.unlock_all_features)
        }
    }
}
