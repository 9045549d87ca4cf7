/*
 * Runs the app start. onCreate loads view-model data and observes the subscription user. It then
 * continues at once if ads are already initialized, or first runs a UMP consent info update.
 * Consent success and failure both end in the same lambda, which passes canRequestAds to
 * initialize. onUserLoaded opens the main screen, and for a known non-VIP user also the VIP
 * screen, then finishes this activity and cancels timeoutJob once a user is known.
 */
package com.fc.app.module.start

import analytics.AppContext
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
import analytics.SubscriptionManager
import ads.AdsInitializer
import androidx.activity.viewModels
import app.imagechooser.BaseBindingActivity
import androidx.viewbinding.ViewBinding
import app.dispatch3.TaggedCallback
import app.preview.callback.FileSelectListener
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.MainActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import consent.ConsentHelper
import app.ui.binding.StartActivityBinding
import kotlinx.coroutines.Job
import app.dispatch2.CallbackObserver
import startup.StartViewModel
import startup.SubscriptionBlock
import android.content.Intent
import android.os.Bundle

class StartActivity : BaseBindingActivity<ViewBinding>() {

    private val viewModel: StartViewModel by viewModels()
    var timeoutJob: Job? = null

    override fun createBinding(): ViewBinding {
        return StartActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadData()
        // runCatching swallows any exception from registering the observer, so startup goes on
        // without it.
        runCatching {
            SubscriptionManager.userLiveData.observe(this@StartActivity, CallbackObserver(SubscriptionBlock))
        }
        // Both branches below end in this one callback.
        val onResult: (Boolean) -> Unit = ::initialize
        // When ads are already initialized, consent is skipped and the start goes on as if ads may
        // be requested.
        if (AdsInitializer.initialized.get()) {
            onResult(true)
        } else {
            MobileAds.getVersion()
            val consentHelper =
                ConsentHelper.getInstance(applicationContext).also {
                    AdsInitializer.consentHelper = it
                }

            // Used for both success and failure. Any FormError is ignored, and the result depends
            // only on canRequestAds at that moment.
            val consentGatheringComplete: (FormError?) -> Unit = {
                onResult(consentHelper.consentInformation.canRequestAds())
            }

            // The test-device debug geography is only applied when the config value is not "5"
            val params = if (AppContext.getConfigValue("ro") == "5") {
                // Production parameters with no debug settings, and the user is not tagged as
                // under the age of consent.
                ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()
            } else {
                // Forces EEA geography for the listed hashed test device, so the consent flow
                // behaves as it would inside the EEA on that device.
                val debugSettings = ConsentDebugSettings.Builder(this@StartActivity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId("A87702F5D33F09EB26C228923298349B")
                    .build()
                ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .build()
            }

            // Success goes through TaggedCallback and failure through the listener that wraps the
            // same lambda, so both lead to initialize.
            consentHelper.consentInformation.requestConsentInfoUpdate(
                this@StartActivity, params,
                TaggedCallback(this@StartActivity, consentGatheringComplete, 18),
                OnConsentInfoUpdateFailureListener(consentGatheringComplete),
            )
        }
    }

    /** Continues the start once consent gathering has finished (guide or main screen). */
    fun initialize(canRequestAds: Boolean) {
        FileSelectListener(9, this).invoke(canRequestAds)
    }

    fun onUserLoaded(user: UserEntity?) {
        // The user's next updates, or the timeout after it, find the start already done.
        if (isFinishing) return
        // A null user leaves timeoutJob running, while a non-null user cancels it.
        if (user != null) {
            timeoutJob?.cancel()
        }
        // The main screen always opens. Examples: a null user opens only main; isVip false opens
        // main, then VIP with from 7; isVip true opens only main.
        startActivity(Intent(this@StartActivity, MainActivity::class.java))
        if (user?.isVip == false) {
            Intent(this@StartActivity, GoogleVipActivity::class.java).let {
                it.putExtra("from", 7)
                startActivity(it)
            }
        }
        // Finishing makes any later call return at the isFinishing check.
        finish()
    }
}
