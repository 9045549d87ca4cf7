/*
 * Extension getters that rename the generated binding's fields. Each one reads the field on every
 * access, so it returns the same view object as the binding itself and holds no state. setItems
 * forwards to submitList, which replaces the adapter's list rather than appending to it.
 */
package app.purchase

import app.ui.binding.GoogleVipBinding
import com.fc.app.data.model.Good

// The plan screen's names for the views of fragment_google_vip.

val GoogleVipBinding.validUntilText get() = tvValidUntil

val GoogleVipBinding.titleIcon get() = ivTitle

val GoogleVipBinding.titleTipIcon get() = ivTitleTip

val GoogleVipBinding.memberStatusText get() = tvMemberStatus

val GoogleVipBinding.memberIcon get() = ivMemberIcon

val GoogleVipBinding.vipNameText get() = tvVipName

val GoogleVipBinding.vipRecycler get() = rvVip

val GoogleVipBinding.vipPayRecycler get() = rvVipPay

val GoogleVipBinding.vipButton get() = btnRvVip

val GoogleVipBinding.policyText get() = tvPolicy

val GoogleVipBinding.termsText get() = tvTerms

/** Replaces the plan rows (BaseQuickAdapter.submitList, which also redraws the list). */
fun GoodsAdapter.setItems(goods: List<Good>) = submitList(goods)
