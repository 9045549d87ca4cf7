/*
 * Applies results delivered to the coins screen, with one instance per `what` code; each branch
 * casts `data` to the type it expects and throws if the type differs. Branches refresh member
 * styling and gem counts, fill the goods, banner and rule lists, show texts from the language
 * model, and finish or exit the screen. Purchases run in two steps: the else branch stores the
 * store purchase fields and reports the order, and branch 9 later checks the returned user and
 * shows the result dialog.
 */
package app.coins.ui

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible

import com.android.billingclient.api.Purchase
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.CoinsConfig
import com.fc.app.data.model.SubscribeLangModel
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.mine.bean.RemainAdBean

import analytics.AnalyticsTracker
import analytics.SubscriptionManager
import analytics.PurchaseReport
import analytics.ShopMediaUtils
import app.dialog2.NumberDialog
import app.dialog2.PromptDialog

class CoinsUpdateLambda(private val viewModel: CoinsActivity, private val what: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (what) {
            0 -> {
                // The Boolean's value is ignored, and the screen finishes either way.
                data as Boolean
                viewModel.finish()
            }
            1 -> {
                val langModel = data as SubscribeLangModel?
                langModel?.let {
                    viewModel.binding.tvBigTitle.text = with(it) {
                        // Membership comes from SubscriptionManager, not from data. Type 2 picks
                        // the lite prompt, 1 the pro prompt, and anyone else or a logged-out user
                        // the non-member one; a missing prompt gives an empty title.
                        if (SubscriptionManager.isLoggedIn && SubscriptionManager.userLiveData.value?.userType == 2) {
                            rechargePagePrompt?.liteMember ?: ""
                        } else if (SubscriptionManager.isLoggedIn && SubscriptionManager.userLiveData.value?.userType == 1) {
                            rechargePagePrompt?.proMember ?: ""
                        } else {
                            rechargePagePrompt?.nonMember ?: ""
                        }
                    }
                }
            }

            2 -> {
                val success = data as Boolean
                // A failed result does nothing, while success refreshes order info and starts
                // polling user info.
                if (success) {
                    viewModel.viewModel.requestOrderInfo()
                    SubscriptionManager.startUserInfoPolling()
                }
            }

            3 -> {
                val remindAdGems = data as RemainAdBean
                viewModel.binding.tvAdIcon.isVisible = remindAdGems.remainCnt > 0

                // For example, rewardGems 50 shows "+50>". Tapping it runs CoinsClickListener's
                // reward-ad branch.
                viewModel.binding.tvAdIcon.text = "+${remindAdGems.rewardGems}>"
                viewModel.binding.tvAdIcon.setOnClickListener(
                    CoinsClickListener(viewModel, 4)
                )
            }

            4 -> {
                val user = data as UserEntity?
                if (SubscriptionManager.isUserLoaded) {
                    viewModel.binding.coinsText.text = user?.diamonds.toString()
                    when {
                        SubscriptionManager.isLoggedIn == true && user?.userType == 1 -> {
                            viewModel.binding.run {
                                coinsVipIcon.setImageResource(R.drawable.ic_coins_member_pro)
                                coinsMemberIcon.setImageResource(R.drawable.bg_coins_member_pro)
                                coinsTitleText.text =
                                    viewModel.getString(R.string.you_are_a_pro_member)
                                tvBigTitle.isVisible = false
                            }
                        }

                        SubscriptionManager.isLoggedIn == true && user?.userType == 2 -> {
                            viewModel.binding.run {
                                coinsVipIcon.setImageResource(R.drawable.ic_coins_member_lite)
                                coinsMemberIcon.setImageResource(R.drawable.bg_coins_member_lite)
                                coinsTitleText.text =
                                    viewModel.getString(R.string.you_are_a_lite_member)
                                tvBigTitle.isVisible = true
                            }
                        }

                        else -> {
                            viewModel.binding.run {
                                coinsVipIcon.setImageResource(R.drawable.ic_coins_member)
                                coinsMemberIcon.setImageResource(R.drawable.bg_coins_member_normal)
                                coinsTitleText.text =
                                    viewModel.getString(R.string.become_a_pro_member)
                                tvBigTitle.isVisible = true
                            }
                        }
                    }
                }
            }

            5 -> {
                // Updates only the count, with no loaded check or member styling.
                viewModel.binding.coinsText.text = (data as UserEntity?)?.diamonds.toString()
            }

            6 -> {
                // Only 2 refills the goods list; 1 and any other value do nothing.
                when ((data as Int?)) {
                    1 -> {}

                    2 -> {
                        (viewModel.goodsAdapter).submitList(viewModel.subscribeInfo?.goods
                            ?.apply { firstOrNull()?.isChecked = true })
                    }
                }
            }

            7 -> {
                // The Int is ignored, and the goods list is always refilled with the first good
                // checked.
                data as Int?
                (viewModel.goodsAdapter).submitList(viewModel.subscribeInfo?.goods
                    ?.apply { firstOrNull()?.isChecked = true })
            }

            8 -> {
                // gemDesc feeds the banner list and gemRule feeds the subscribe list.
                val config = data as CoinsConfig?

                (viewModel.bannerAdapter).submitList(config?.gemDesc)

                (viewModel.subscribeAdapter).submitList(config?.gemRule)
            }

            9 -> {
                val userInfo = data as UserEntity?
                if (userInfo == null) {
                    ShopMediaUtils.second.addUnconfirmedOrder(
                        PurchaseReport(viewModel.payChannel, viewModel.orderNumber, viewModel.couponCode)
                    )
                    PromptDialog(viewModel, 5).show()
                } else if (userInfo.diamonds > 0) {
                    SubscriptionManager.saveUserInfo(userInfo)
                    AnalyticsTracker.logPurchase(0, viewModel.fromSource, viewModel.orderNumber, viewModel.payChannel, viewModel.couponCode, viewModel.tradeNo )
                    NumberDialog(viewModel, viewModel.selectedIndex, 0).show()
                } else {
                    AnalyticsTracker.logErrorCode("Diamond is less than or equal to 0")
                    AnalyticsTracker.logPayError(viewModel.orderNumber, "purchase", "Diamond is less than or equal to 0")
                    PromptDialog(viewModel, 0)
                        .show()
                }
            }

            10 -> {
                data as OnBackPressedCallback
                viewModel.exitIfEnoughDiamonds()
            }

            11 -> {
                val langModel = data as SubscribeLangModel?
                val goldCoinDesc = langModel?.goldCoinDesc
                goldCoinDesc?.apply {
                    with(viewModel.binding) {
                        // A "|" in the text becomes a line break, so "a|b" shows two lines. With
                        // no goldCoinDesc, the four texts stay unchanged.
                        getCoinsText.text = goldCoinDesc.howGetCoins?.replace("|", "\n")
                        coinsExpireText.text =
                            goldCoinDesc.goldCoinValidity?.replace("|", "\n")
                        coinsDeductionText.text =
                            goldCoinDesc.deduOrderGold?.replace("|", "\n")
                        coinsPolicyText.text = goldCoinDesc.goldCoinPolicy?.replace("|", "\n")
                    }
                }
            }

            else -> {
                // Reached by what 12 and any other unlisted code. orderId (empty when null),
                // purchaseToken and signature go into payChannel, couponCode and tradeNo, and the
                // order is reported with the product id stored at click time.
                val purchase = data as Purchase
                viewModel.payChannel = purchase.orderId ?: ""
                viewModel.couponCode = purchase.purchaseToken
                viewModel.tradeNo = purchase.signature
                viewModel.viewModel.reportOrder(viewModel.payChannel, viewModel.orderNumber, viewModel.couponCode)
            }
        }
    }
}
