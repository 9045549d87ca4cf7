/*
 * Lists the purchasable goods on the coins screen, one GoodViewHolder row each, and ties the
 * checked good to the screen's continue button text. Binding fills gem counts and store prices,
 * starts at most one CoinsCountDownTimer per position, and reads back the finished flags that
 * timer sets. Tapping a row resubmits copies of every good with only the tapped product checked.
 * Timers and flags are keyed by position and are cancelled and cleared when the adapter leaves its
 * RecyclerView.
 */
package app.coins.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.facechat.deepswap.R
import com.fc.app.data.model.Good

import app.ui.binding.CoinsBinding
import app.ui.binding.ItemCoinsBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.Locale
import java.util.concurrent.TimeUnit

import analytics.ShopMediaUtils
import analytics.BillingManager

@SuppressLint("SetTextI18n", "UseKtx")
class GoodsAdapter(val coinsBinding: CoinsBinding) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * For example, 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 5 s, so "01:02:05". Hours never
     * wrap, so 25 h shows "25:00:00".
     */
    fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(
            Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, item: Any?
    ) {
        val goodHolder = holder as GoodViewHolder
        val good = item as Good?
        with(goodHolder.binding) {
            root.isSelected = good?.isChecked == true

            layoutBottom.isVisible = (good?.extraGem ?: 0) > 0
            tvOriginPrice.isVisible = good?.showOriginPrice == true
            icArrowS.isVisible = tvOriginPrice.isVisible

            BillingManager.getProductDetailsInfo(good?.productId ?: "").apply {
                // Prices change only when the product lookup succeeds, so a failed lookup leaves
                // whatever price text the row already had.
                if (isSuccess) {
                    productPriceInfo?.let {
                        this@with.tvPrice.text = it.formattedPrice

                        this@with.tvOriginPrice.text = ShopMediaUtils.formatPrice(
                            it.priceAmount, it.currencyCode, 2.0f
                        )
                        this@with.tvOriginPrice.paintFlags =
                            this@with.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }

            tvCoins.text = (good?.diamonds ?: 0).toString()
            tvExtraCoins.text = (good?.extraGem ?: 0).toString()

            if (good?.isChecked == true) updateButtonText(good)

            // Any positive countDown becomes a fixed 1,800,000 ms (30 minutes), and zero or
            // missing means no countdown.
            val countDown = if ((good?.countDown ?: 0) > 0) 1800000L else 0L
            /** 无额外赠送且无倒计时隐藏最后一行 */
            layoutLabel.isVisible = !(countDown <= 0L && (good?.extraGem ?: 0) <= 0)
            if (layoutLabel.isVisible) {
                // An existing timer is never restarted on rebind. A finished one gets the same
                // hiding as onFinish, because this holder may be a recycled view.
                if (timers[position] != null) {
                    if (finished[position] == true) {
                        tvCountDown.isVisible = false
                        layoutLabel.isVisible = layoutBottom.isVisible
                    }
                } else {
                    // With countDown 0 (extra gems only), the timer finishes at once, so the flag
                    // is set and the countdown hides on first bind.
                    timers[position] =
                        CoinsCountDownTimer(countDown, this, this@GoodsAdapter, position, 0).start()
                }
            }

            layoutContent.setOnClickListener {
                // The tapped good is matched by productId, and items that are not Good are
                // dropped.
                submitList(items?.filterIsInstance<Good>()?.map {
                    it.copy(isChecked = it.productId == good?.productId)
                })

                updateButtonText(good)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return GoodViewHolder(
            ItemCoinsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun updateButtonText(item: Good?) {
        selectedGood = item
        // Falls back to the purchase_now string when the good is null or has no button text.
        coinsBinding.continueText.text = if (item != null && !item.buttonText.isNullOrEmpty()) item.buttonText else context.getString(
                R.string.purchase_now
            )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timers.values.forEach { it.cancel() }
        timers.clear()
        finished.clear()
    }

    var selectedGood: Good? = null
    val timers = LinkedHashMap<Int, CountDownTimer>()
    val finished = LinkedHashMap<Int, Boolean>()
}
