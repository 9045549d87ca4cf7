/*
 * Binds each Good row of the plan list. It renders HTML title and subtitle, reads store prices
 * from BillingManager, and sets the discount label, a per-row countdown, and a coins strip. Each
 * CountDownTimer is keyed by adapter position in timers, and expiredFlags records which ones have
 * finished; GoogleVipFragment cancels and clears both maps in onDestroyView. Binding a checked
 * row, or calling updateButtonText, writes that good into selectedGood and into the host binding's
 * continue button and description, which the fragment's continue click then reads.
 */
package app.purchase

import analytics.BillingManager
import analytics.ShopMediaUtils
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ModelActionListener
import app.ui.binding.GoogleVipBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.fc.app.data.model.Good
import java.util.Locale
import java.util.concurrent.TimeUnit

class GoodsAdapter(val binding: GoogleVipBinding) :
    BaseQuickAdapter<Good, RecyclerView.ViewHolder>() {
    /**
     * Stays null until a checked row is bound or updateButtonText runs; the fragment reads it when
     * continue is tapped.
     */
    var selectedGood: Good? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GoodViewHolder(parent)
    }

    /**
     * Both maps are keyed by adapter position, not by good, so a row at the same position reuses
     * whatever timer that position first started.
     */
    val timers = mutableMapOf<Int, CountDownTimer>()
    val expiredFlags = mutableMapOf<Int, Boolean>()

    // 将毫秒格式化为 时:分:秒
    fun formatDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        good: Good?
    ) {
        // The cast holds because onCreateViewHolder only ever creates GoodViewHolder.
        val binder = (holder as GoodViewHolder).binding
        binder.root.isSelected = good?.isChecked ?: false
        binder.tvTitle.run {
            good?.title?.let {
                // If the HTML fails to parse, the error is printed and the view keeps its previous
                // text.
                try {
                    setText(Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binder.tvSubtitle.run {
            good?.subTitle?.let {
                try {
                    setText(Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A null good or productId queries with an empty id. If the result is unsuccessful or has
        // no price info, tvPrice and tvOriginPrice keep what they showed before.
        val professional = good?.productId ?: ""
        val productDetailsInfo = BillingManager.getProductDetailsInfo(professional)
        if (productDetailsInfo.isSuccess) {
            val productPriceInfo = productDetailsInfo.productPriceInfo
            if (productPriceInfo != null) {
                // With an offerId, the low price is shown, falling back to the full price, and the
                // struck-through original is always visible. Without one, the full price is shown
                // and the original appears only when showOriginPrice is true.
                val lowPriceInfo = productDetailsInfo.lowPriceInfo ?: productPriceInfo
                val showPriceInfo =
                    if (productDetailsInfo.offerId == null) productPriceInfo else lowPriceInfo
                val formatPrice = showPriceInfo.formattedPrice
                binder.tvPrice.text = formatPrice

                val currencyCode = productPriceInfo.currencyCode
                val priceMicros = productPriceInfo.priceMicros
                // The original price is always built from the full price's micros and currency.
                // Only the third argument differs: 1.0F with an offer, 2.0F without.
                val originPrice = if (productDetailsInfo.offerId != null) {
                    ShopMediaUtils.formatPrice(
                        priceMicros,
                        currencyCode,
                        1.0F
                    )
                } else {
                    ShopMediaUtils.formatPrice(
                        priceMicros,
                        currencyCode,
                        2.0F
                    )
                }
                binder.tvOriginPrice.apply {
                    text = originPrice
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = if (productDetailsInfo.offerId != null || good?.showOriginPrice == true) View.VISIBLE else View.GONE
                }
            }
        }
        // Subtitle visibility must be set before the next two lines, which read it. Title and
        // price are white when a subtitle shows and translucent white otherwise.
        binder.tvSubtitle.visibility = if (good?.subTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        binder.tvTitle.setTextColor(if (binder.tvSubtitle.visibility == View.VISIBLE) Color.WHITE else Color.parseColor("#B8FFFFFF"))
        binder.tvPrice.setTextColor(if (binder.tvSubtitle.visibility == View.VISIBLE) Color.WHITE else Color.parseColor("#B8FFFFFF"))
        // Binding the pre-checked row hands it to the continue button without any click.
        if (good?.isChecked == true) {
            showSelectedGood(good)
        }

        // Any non-zero countDown counts, including negative values. A null good also counts, since
        // null != 0.
        val hasDiscount = !good?.discount.isNullOrBlank() || good?.countDown != 0
        val tvChosen = binder.tvChosen
        val countDownText = binder.tvCountDown
        val tvLabel = binder.tvLabel
        val layoutLabel = binder.layoutLabel
        if (hasDiscount) {
            layoutLabel.visibility = View.VISIBLE
            // Any positive countDown yields a fixed 30 minutes (1_800_000 ms), whatever its value.
            // Zero, a negative value or a null good yields 0 ms and hides the countdown text.
            val actualDuration = good?.let {
                if (it.countDown > 0) 30 * 60 * 1000L else 0L
            } ?: 0L
            tvLabel.visibility = if (good?.showOriginPrice == true) View.VISIBLE else View.GONE
            countDownText.visibility = if (actualDuration > 0) View.VISIBLE else View.GONE
            tvChosen.visibility = View.GONE
            val countDownTextView = binder.tvCountDown
            // A timer is started only on the first bind of a position. A 0 ms timer is still
            // stored and finishes at once, flagging that position expired. Later binds only
            // re-hide the countdown if the flag is set.
            val existingTimer = timers[position]
            if (existingTimer == null) {
                val newTimer = object : CountDownTimer(actualDuration, 1_000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        countDownTextView.text = formatDuration(millisUntilFinished)
                    }

                    override fun onFinish() {
                        expiredFlags[position] = true
                        countDownTextView.visibility = View.GONE
                    }
                }.start()
                timers[position] = newTimer
            } else {
                expiredFlags[position]?.also {
                    if (it == true) {
                        countDownTextView.visibility = View.GONE
                    }
                }
            }
        } else {
            layoutLabel.visibility = View.GONE
            tvLabel.visibility = View.GONE
            countDownText.visibility = View.GONE
            tvChosen.visibility = View.GONE
        }

        binder.tvCoins.text = (good?.diamonds ?: 0).toString()
        binder.tvCoinsCycle.text = good?.gemCycle
        binder.layoutCoins.visibility = if ((good?.diamonds ?: 0) > 0) View.VISIBLE else View.GONE
        // This reads the coin and label visibilities set above, so it must stay after them.
        binder.layoutTop.visibility = if (binder.layoutCoins.visibility == View.VISIBLE || binder.layoutLabel.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // A new listener is built on each bind with this adapter, the row's good and the value 10.
        binder.layoutContent.setOnClickListener(
            ModelActionListener(
                this,
                good,
                10
            )
        )
    }

    /** Marks [good] as the selected plan and shows its button texts (the row click handler calls this). */
    fun updateButtonText(good: Good?) {
        showSelectedGood(good)
    }

    private fun showSelectedGood(good: Good?) {
        selectedGood = good
        // INVISIBLE rather than GONE keeps the description's space, so the button area does not
        // shift between plans.
        binding.tvContinue.text = good?.buttonText
        binding.tvDesc.visibility =
            if (good?.underButtonText.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        binding.tvDesc.text = good?.underButtonText
    }
}
