/*
 * A full-screen retention offer with a price and an original price, with no strike-through, random
 * count or custom title. onCreate inflates the binding through ActivityBindingProvider, posts a
 * DialogRunnable on the content view and styles the window. It then fills prices when
 * BillingManager has details for the offer's productId and binds close and pay to
 * SubscribeClickListener.
 */
package app.dialog2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.ui.binding.DialogGoogleVipRetainBinding
import analytics.BillingManager
import analytics.ShopMediaUtils
import com.fc.app.data.model.SubscribeInfoModel
import com.fc.app.module.vip.GoogleVipActivity
import base.BaseDialog
import app.lazy.LazyFactory
import tasks.DialogRunnable

class VipRetainDialog(
    val activity: GoogleVipActivity,
    val retainPop: SubscribeInfoModel.RetainPop?,
    val autoClose: Boolean
) : BaseDialog(activity, 0) {

    val widthRatio = 0.872f
    val bindingLazy = LazyFactory.create(ActivityBindingProvider(this))

    fun getBinding(): DialogGoogleVipRetainBinding = bindingLazy.value as DialogGoogleVipRetainBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getBinding().root)
        getBinding().layoutContent.post(DialogRunnable(this, 7))
        getWindow()?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            // -1 by -1 is MATCH_PARENT in both directions, so the window fills the screen.
            setLayout(-1, -1)
        }
        // Neither a back press nor an outside touch closes it, so closing is left to the bound
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        retainPop?.productId?.let { productId ->
            val details = BillingManager.getProductDetailsInfo(productId)
            if (details.isSuccess) {
                val priceInfo = details.productPriceInfo
                priceInfo?.let {
                    getBinding().tvPrice.text = it.formattedPrice
                    getBinding().tvOriginPrice.text = ShopMediaUtils.formatPrice(it.amountMicros, it.currency, 2.0f)
                    // tvRestorePrice copies the original price text just set, so both views show
                    // the same value.
                    getBinding().tvRestorePrice.text = getBinding().tvOriginPrice.text
                }
            }
        }

        getBinding().ivClose.setOnClickListener(SubscribeClickListener(this, 0))
        getBinding().tvPay.setOnClickListener(SubscribeClickListener(this, 1))
    }
}
