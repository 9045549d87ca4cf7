/*
 * A full-screen retention offer that shows a subscription price against a struck-through original
 * price, with an optional custom title and subtitle. onCreate sets the lazily built binding as
 * content, queues a DialogRunnable on the content view and styles the window. It then fills prices
 * from BillingManager and binds the close and pay buttons to RetainClickListener.
 */
package app.dialog2

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.ui.binding.GoogleVipRetainDialogBinding
import analytics.BillingManager
import analytics.ShopMediaUtils
import com.facechat.deepswap.R
import com.fc.app.data.model.SubscribeInfoModel
import com.fc.app.module.vip.GoogleVipActivity
import base.BaseDialog
import random.AbstractRandom
import app.lazy.LazyFactory
import tasks.DialogRunnable

class VipRetainDetailDialog(
    val activity: GoogleVipActivity,
    val retainPop: SubscribeInfoModel.RetainPop?,
    val autoClose: Boolean
) : BaseDialog(activity, 0) {

    val widthRatio = 0.872f
    val bindingLazy = LazyFactory.create(
        { GoogleVipRetainDialogBinding.inflate(layoutInflater) }
    )

    fun getBinding(): GoogleVipRetainDialogBinding = bindingLazy.value as GoogleVipRetainDialogBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getBinding().root)
        // View.post runs the runnable on the UI thread once the view is attached to a window.
        getBinding().layoutContent.post(DialogRunnable(this, 8))
        getWindow()?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            // -1 by -1 is MATCH_PARENT in both directions, so the window fills the screen.
            setLayout(-1, -1)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Adds the strike-through flag while keeping the view's existing paint flags.
        getBinding().tvOriginPrice.paintFlags = getBinding().tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        retainPop?.let { pop ->
            pop.productId?.let { productId ->
                val details = BillingManager.getProductDetailsInfo(productId)
                // Prices, the random count, and the title or subtitle are filled only when the
                // offer has a productId, the lookup succeeds and price info exists; otherwise the
                // layout's default texts stay.
                if (details.isSuccess) {
                    val priceInfo = details.productPriceInfo
                    priceInfo?.let {
                        val originPrice = ShopMediaUtils.formatPrice(it.amountMicros, it.currency, 2.0f)
                        // A random long between 1500 and 4500 is formatted into the you_are_no
                        // string.
                        val none = AbstractRandom.defaultInstance.nextLongRange(1500L, 4500L)

                        getBinding().tvPrice.text = it.formattedPrice
                        getBinding().tvOriginPrice.text = activity.getString(R.string.original_label, originPrice)
                        getBinding().tvNo.text = activity.getString(R.string.you_are_no, none)

                        // A blank or null title or subtitle keeps the layout's text rather than
                        // clearing it.
                        if (!pop.title.isNullOrBlank()) {
                            getBinding().tvTitle.text = pop.title
                        }
                        if (!pop.subtitle.isNullOrBlank()) {
                            getBinding().tvContent.text = pop.subtitle
                        }
                    }
                }
            }
        }

        getBinding().ivClose.setOnClickListener(RetainClickListener(this, 0))
        getBinding().tvPay.setOnClickListener(RetainClickListener(this, 1))
    }
}
