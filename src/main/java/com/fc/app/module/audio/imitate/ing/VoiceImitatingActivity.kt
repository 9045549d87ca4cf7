/*
 * Runs a voice imitation job for the template passed in the intent and waits for its result.
 * onCreate reads the template JSON, the text content and the dub type from the extras. On a fresh
 * start only, it shows the coin toast and launches voiceImitationTask in the application scope, so
 * the job is not tied to this screen. A lifecycle-scoped coroutine runs observeResult until
 * resultLiveData emits, and that emission cancels it and passes the result on.
 */
package com.fc.app.module.audio.imitate.ing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import app.imagechooser.BaseBindingActivity
import app.ui.binding.VoiceCloningBinding
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import app.tasks.AppHolder
import imitating.VoiceImitatingViewModel
import imitating.ifFailure
import imitating.ifSuccess
import imitating.observeResult
import imitating.voiceImitationTask
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class VoiceImitatingActivity : BaseBindingActivity<VoiceCloningBinding>() {
    private val viewModel: VoiceImitatingViewModel by viewModels()

    override fun createBinding() = VoiceCloningBinding.inflate(layoutInflater)

    private var templateId: Int = 0
    private var funcType: Int  = 0
    private lateinit var pContent: String
    /**
     * Starts at DEFAULT_VALUE, but onCreate always replaces it with the "dubType" extra, which
     * becomes -1 when the extra is absent.
     */
    private var dubType: Int = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val templateModel = AppContext.gson.fromJson(
            intent.getStringExtra("templateModel"), TemplateModel::class.java
        )
        AnalyticsTracker.logFuncExport(templateModel.funcType.toString()  , templateModel.classifyId.toString(), templateModel.id.toString())
        pContent  =   intent.getStringExtra("content")!!
        templateId = templateModel.id
        funcType  = templateModel.funcType
        dubType = intent.getIntExtra("dubType", -1)

        // Skipped when state is restored, so recreating the screen starts neither a second job nor
        // a second coin toast, while the observers below are attached again.
        if (savedInstanceState == null) viewModel.apply {
            templateModel.showSpentCoinsToast()
            AppHolder.app.applicationScope.launch {
                voiceImitationTask(funcType, templateId, pContent, dubType, templateModel, viewModel)
            }
        }
        val observeJob = lifecycleScope.launch {
            viewModel.observeResult(this@VoiceImitatingActivity)
        }

        // The running job is stopped once a result arrives
        viewModel.resultLiveData.observe(this@VoiceImitatingActivity) { result ->
            observeJob.cancel()
            // Both handlers receive the same result, and each decides inside whether it acts.
            result.ifSuccess(this@VoiceImitatingActivity, dubType)
            result.ifFailure()
        }

        binding.tvMakingMemberTips.apply {
            // Outside the login flow the text is cleared and the view is removed from layout.
            // Inside it, isCheckingPremium picks the pro or lite wording.
            if (SubscriptionManager.isLoginFlowActive) {
                text  = if (SubscriptionManager.isCheckingPremium){
                    AppHolder.app.getString(R.string.making_member_pro_tips)
                }else{
                    AppHolder.app.getString(R.string.making_member_lite_tips)
                }
                visibility = View.VISIBLE
            }else{
                text  = ""
                visibility = View.GONE
            }

        }
    }

}
