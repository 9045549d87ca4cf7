/*
 * Screen shown while a template is applied to a chosen photo. onCreate reads the image path, an
 * optional drawing path and a JSON template from the intent, logs an export event and starts
 * processing in the view model. It then watches status and result LiveData through
 * PhotoMakingObserver with codes 0 and 1. The back button, system back and report link go to
 * helpers that are told apart by their codes. progressJob, almostStarted and the accessor
 * functions give those helpers access to private state.
 */
package com.fc.app.module.photo.making

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.tasks.AppHolder
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivityPhotoMakingBinding as LayoutBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import kotlinx.coroutines.Job
import app.ui.binding.ActivityPhotoMakingBinding
import androidx.activity.addCallback
import app.dispatch2.CallbackObserver
import app.task2.PhotoMakingClickListener
import app.task2.PhotoMakingObserver
import app.task2.PhotoMakingViewModel

/**
 * Photo making processing screen.
 */
class PhotoMakingActivity: BaseBindingActivity<LayoutBinding>() {

    companion object {
        // ---------------------------------------------------------------------
        // Constants and fixed values
        // 常量和固定值
        // ---------------------------------------------------------------------
        private const val DEFAULT_FLAGS = 0
    }

    // ---------------------------------------------------------------------
    // State and lifecycle
    // 状态和生命周期
    // ---------------------------------------------------------------------
    private val viewModel: PhotoMakingViewModel by viewModels()
    private lateinit var imagePath: String
    private var drawImagePath: String? = null
    private var pendingJob: Job? = null
    /**
     * Public backing flag for almostStarted; both names read and write the same value.
     */
    var initialized = false
    private lateinit var templateModel: TemplateModel

    /** The waiting-queue progress animation; at most one runs. */
    var progressJob: Job?
        get() = pendingJob
        set(value) { pendingJob = value }
    /** Set once the 30 s "almost done" timer has been started. */
    var almostStarted: Boolean
        get() = initialized
        set(value) { initialized = value }
    val pTemplateModel: TemplateModel get() = templateModel
    /**
     * Lets the observer and click-listener helpers reach the view model and the views.
     */
    fun viewModel(): PhotoMakingViewModel = viewModel
    fun binding(): LayoutBinding = binding

    override fun createBinding(): LayoutBinding {
        return ActivityPhotoMakingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "image" extra is required; if it is missing, !! throws. "drawImage" may be absent
        // and is passed on as null.
        imagePath = intent.getStringExtra("image")!!
        drawImagePath  = intent.getStringExtra("drawImage")
        // Parsed with the shared Gson before anything reads templateModel, since it is lateinit.
        templateModel = AppContext.gson.fromJson(intent.getStringExtra("templateModel"),TemplateModel::class.java)
        AnalyticsTracker.logFuncExport(templateModel.funcType.toString(),templateModel.classifyId.toString(),templateModel.id.toString())
        binding.tvTitle.text = templateModel.name

        // Processing starts before the observers are attached; LiveData hands a newly active
        // observer the latest value, so a status posted in between still arrives.
        viewModel.processTemplate(imagePath,templateModel,drawImagePath)

        viewModel.statusLiveData.observe(this, CallbackObserver(PhotoMakingObserver(this,0)))
        viewModel.resultLiveData.observe(this, CallbackObserver(PhotoMakingObserver(this,1)))

        binding.btnBack.setOnClickListener(PhotoMakingClickListener(this,0))
        // System back is bound to this activity's lifecycle and goes to the same observer class
        // with code 2.
        onBackPressedDispatcher.addCallback(this, onBackPressed = PhotoMakingObserver(this,2))
        val tvMakingMemberTips = binding.tvMakingMemberTips
        // The tip is shown only while the login flow is active, with the pro or lite text
        // depending on premiumChecked; otherwise it is cleared and hidden.
        if (SubscriptionManager.loginFlowActive) {
            if (SubscriptionManager.premiumChecked) {
                tvMakingMemberTips.text = AppHolder.app.getString(R.string.making_member_pro_tips)
            }else{
                tvMakingMemberTips.text = AppHolder.app.getString(R.string.making_member_lite_tips)
            }
            tvMakingMemberTips.visibility = View.VISIBLE
        }else{
            tvMakingMemberTips.text = ""
            tvMakingMemberTips.visibility = View.GONE
        }
        binding.tvReport.setOnClickListener(PhotoMakingClickListener(this,1))
    }

}
