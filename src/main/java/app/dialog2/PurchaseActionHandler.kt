/*
 * Runs the steps of an in-app purchase for a PromptListLambda dialog, with the step chosen by
 * mode. Mode 0 puts the product's price on the continue button, and mode 2 handles back presses.
 * Any mode above 2 receives the billing Purchase, copies its order id, token and signature onto
 * the dialog, and asks the view model to launch the purchase. Mode 1 receives the resulting user
 * entity and reads those same dialog fields. So it relies on the Purchase step having run first.
 */
package app.dialog2

import analytics.AnalyticsTracker
import analytics.BillingManager
import analytics.PurchaseReport
import analytics.ShopMediaUtils
import analytics.SubscriptionManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import ads.interstitial.AdExceptionHandler
import app.ui.binding.DialogValneTroBuyBinding
import java.util.Objects
import app.purchase.PurchaseViewModel

class PurchaseActionHandler(val dialog: PromptListLambda, val mode: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                obj as Int?
                val productDetailsInfo = BillingManager.getProductDetailsInfo(dialog.productId)
                // The label changes only when the lookup succeeded and holds price info. Otherwise
                // the layout's own text stays.
                if (productDetailsInfo.isSuccess) {
                    val productPriceInfo = productDetailsInfo.productPriceInfo
                    if (productPriceInfo != null) {
                        val continueText = (dialog.binding.value as DialogValneTroBuyBinding).continueText
                        continueText.setText(dialog.activity.getString(R.string.buy, productPriceInfo.formattedPrice))
                    }
                }
            }
            1 -> {
                val userEntity = obj as UserEntity?
                Objects.toString(userEntity)
                // A null user means the purchase was not confirmed. The order is kept and a prompt
                // is shown instead of the success path.
                if (userEntity == null) {
                    // Keep the order so it can be confirmed later
                    ShopMediaUtils.second.addUnconfirmedOrder(PurchaseReport(dialog.orderId, dialog.productId, dialog.purchaseToken))
                    PromptDialog(dialog.activity, 5).show()
                } else if (userEntity.valneTroCnt > 0) {
                    SubscriptionManager.saveUserInfo(userEntity)
                    AnalyticsTracker.logPurchase(0, dialog.type, dialog.productId, dialog.orderId, dialog.purchaseToken, dialog.signature)
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dialog.activity, R.string.buy_successful, 0).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(dialog.activity, R.string.buy_failed, 0).show()
                }
            }
            2 -> {
                obj as OnBackPressedCallback
                AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(207))
                dialog.dismiss()
            }
            else -> {
                val purchase = obj as Purchase
                // A null order id is stored as an empty string.
                dialog.orderId = purchase.orderId ?: ""
                dialog.purchaseToken = purchase.purchaseToken
                dialog.signature = purchase.signature
                val purchaseViewModel = dialog.viewModel.value as PurchaseViewModel
                purchaseViewModel.launchPurchase(dialog.orderId, dialog.productId, dialog.purchaseToken)
            }
        }
    }
}
