package app.coins.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdShowHelper
import app.ui.binding.CoinsBinding
import com.fc.app.data.model.Good

// The names the coins-shop callbacks use for members that exist under other names.

/** The big title (tv_big_title). */
val CoinsBinding.tvBigTitle: TextView get() = bigTitleText

/** The "watch an ad for gems" label (tvAdIcon). */
val CoinsBinding.tvAdIcon: TextView get() = adIconText

/** Fills the coin-pack list from the server's goods; null entries are left out. */
fun GoodsAdapter.submitList(list: List<Good?>?) = submitList(list?.filterNotNull())

/**
 * The reward ad at [placement]: [onReward] runs when it was watched to the end, [onAdFailed]
 * when it was not shown or not finished.
 */
fun AdShowHelper.showRewardAd(
    host: AppCompatActivity,
    placement: Int,
    onReward: () -> Unit,
    onAdFailed: () -> Unit
) = showRewardAd(host, placement, { rewarded -> if (rewarded) onReward() else onAdFailed() }, null)
