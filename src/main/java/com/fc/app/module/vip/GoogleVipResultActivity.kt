/*
 * Shows the VIP result page: reads the current user's VIP expiry from SubscriptionManager, shows
 * it as a day/month/year date in tvTime, and closes through ButtonClickListener.
 */
package com.fc.app.module.vip

import analytics.SubscriptionManager
import android.os.Bundle
import app.dispatch2.ButtonClickListener
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivityGoogleResultVipBinding
import com.facechat.deepswap.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GoogleVipResultActivity : BaseBindingActivity<ActivityGoogleResultVipBinding>() {
    override fun createBinding(): ActivityGoogleResultVipBinding = ActivityGoogleResultVipBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取过期时间
        val user = SubscriptionManager.userLiveData.value
        // Date reads milliseconds since the epoch, so 0, used when no user is known, shows the
        // epoch's own date.
        val expireTime = user?.vipExpireTime ?: 0L

        //点击返回按钮
        binding.ivClose.setOnClickListener(ButtonClickListener(this, 21))

        //格式化时间
        val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.getDefault())
        // The pattern does not pad day or month: day 5 of month 3 prints as 5/3 followed by the
        // four-digit year.
        val formatDate = dateFormat.format(Date(expireTime))
        binding.tvTime.setText(getString(R.string.vip_valid_until, formatDate))
    }
}
