/*
 * Shows the current user's Google account, masked, and keeps it in step with
 * SubscriptionManager.userLiveData. The back button's listener receives the "openMain" extra,
 * which is false when the extra is absent.
 */
package com.fc.app.module.other

import android.os.Bundle
import analytics.SubscriptionManager
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.module.ui.BindAccountClickListener
import app.signin.GoogleSignInHelper
import app.ui.binding.ActivityBindAccountBinding
import com.fc.app.data.entity.UserEntity

/**
 * Shows the bound (masked) Google account. Back opens the main screen when started with the
 * boolean extra "openMain".
 */
class BindAccountActivity : BaseBindingActivity<ActivityBindAccountBinding>() {

    companion object {
        @JvmField
        var requestId: Int = 0
    }

    override fun createBinding(): ActivityBindAccountBinding = ActivityBindAccountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener(BindAccountClickListener(intent.getBooleanExtra("openMain", false), this))
        // A null user or a missing email masks an empty string, so the row never shows null.
        SubscriptionManager.userLiveData.observe(this, CallbackObserver { user ->
            binding.tvAccount.text = GoogleSignInHelper.maskEmail((user as UserEntity?)?.googleEmail ?: "")
        })
    }
}
