/*
 * Wires each settings row to SettingsClickListener, each with its own number from 0 to 6, and
 * fills in the version name. The user's data from SubscriptionManager.userLiveData and the stored
 * follow-us list are shown through SettingsObserver. applyOption receives the outcome of binding a
 * Google account.
 */
package com.fc.app.module.other

import android.os.Bundle
import analytics.SubscriptionManager
import app.dialog.SimpleDialog
import app.dispatch2.CallbackObserver
import app.imagechooser.BaseBindingActivity
import app.module.ui.SettingsClickListener
import app.module.ui.SettingsObserver
import app.ui.binding.SettingsBinding
import app.splash.MineFlowCollector

/**
 * Settings screen: rate us, feedback, bind account, user agreement, privacy, clear cache and
 * delete account, with the masked email, the version and the "follow us" row.
 */
class SettingsActivity : BaseBindingActivity<SettingsBinding>() {

    companion object {
        @JvmField
        var requestId: Int = 0
    }

    override fun createBinding(): SettingsBinding = SettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.layoutRateUs.setOnClickListener(SettingsClickListener(this, 1))
        binding.btnFeedback.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnBindAccount.setOnClickListener(SettingsClickListener(this, 3))
        binding.btnUserAgreement.setOnClickListener(SettingsClickListener(this, 4))
        binding.btnPrivacy.setOnClickListener(SettingsClickListener(this, 5))
        binding.btnClearCache.setOnClickListener(SettingsClickListener(this, 6))
        // Delete account calls SettingsObserver directly with the clicked view instead of going
        // through SettingsClickListener.
        binding.btnDeleteAccount.setOnClickListener { SettingsObserver(this, 2).invoke(it) }
        // The version shown is that of the installed package, read from the package manager at
        // each creation.
        binding.tvVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        SubscriptionManager.userLiveData.observe(this, CallbackObserver(SettingsObserver(this, 1)))
        // The "follow us" list stored at start (pref mine_flow_us) fills the icon row.
        MineFlowCollector.stored()?.let { SettingsObserver(this, 0).invoke(it) }
    }

    /**
     * Result of binding a Google account: 200 refreshes the user (email shown by the observer),
     * any other code shows the bind-failure dialog.
     */
    fun applyOption(code: Int) {
        if (code == 200) {
            // After a successful bind, user info is fetched again, and the userLiveData observer
            // above updates the email row.
            SubscriptionManager.startUserInfoPolling()
        } else {
            SimpleDialog().show(supportFragmentManager, "SimpleDialog")
        }
    }
}
