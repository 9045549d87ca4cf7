/*
 * Shows a live countdown in one list row, ticking once a second whatever the constructor's
 * countDownInterval is; that parameter carries the row's view rather than a period. `which` 0
 * pairs an ItemCoinsBinding with this package's GoodsAdapter, and any other value pairs a TextView
 * with the purchase GoodsAdapter. onFinish sets the adapter's per-position flag, and
 * GoodsAdapter's bind reads it so a rebound row stays hidden instead of restarting.
 */
package app.coins.ui

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.view.isVisible

import app.purchase.GoodsAdapter as PurchaseGoodsAdapter
import app.ui.binding.ItemCoinsBinding
import com.chad.library.adapter4.BaseQuickAdapter
class CoinsCountDownTimer(
    millisInFuture: Long,
    private val countDownInterval: Any,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val which: Int
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        when (which) {
            0 -> {
                (countDownInterval as ItemCoinsBinding).tvCountDown.text =
                    (adapter as GoodsAdapter).formatTime(millisUntilFinished)
            }
            else -> {
                (countDownInterval as TextView).text =
                    (adapter as PurchaseGoodsAdapter).formatDuration(millisUntilFinished)
            }
        }
    }

    override fun onFinish() {
        when (which) {
            0 -> {
                val goodsAdapter = adapter as GoodsAdapter
                goodsAdapter.finished[position] = true
                (countDownInterval as ItemCoinsBinding).run {
                    tvCountDown.text = goodsAdapter.formatTime(0)
                    tvCountDown.isVisible = false
                    // The label row stays only when the extra-gem bottom row is shown, matching
                    // the rebind path in GoodsAdapter.
                    layoutLabel.isVisible = layoutBottom.isVisible
                }
            }
            else -> {
                val purchaseAdapter = adapter as PurchaseGoodsAdapter
                purchaseAdapter.expiredFlags[position] = true
                (countDownInterval as TextView).run {
                    text = purchaseAdapter.formatDuration(0)
                    isVisible = false
                }
            }
        }
    }
}
