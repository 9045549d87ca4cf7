/*
 * Shows the progress screen for a face swap. It reads the face image URL and a JSON template from
 * the intent, copies the template's id and custom media into fields, starts the task on
 * MakingViewModel, polls its state and runs a progress animation. makingState decides the exit. A
 * finished task with status 1 hands the video id to SwitchRunnable and closes this screen. Any
 * other status, or a timeout, shows the failure layout, whose retry button relaunches this screen
 * with the same extras. Public properties such as templateId, primaryInput and progressJob expose
 * this state to helpers that are given the activity.
 */
package com.fc.app.module.make

import app.dispatch2.SwitchRunnable
import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.tasks.AppHolder
import app.imagechooser.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import app.ui.binding.ActivityMakingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatch2.MakingViewModel
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import app.dispatch2.ProgressAnimator
import app.dispatch2.ModelActionListener
import app.dispatch2.RefreshStateCallback
import com.fc.app.module.vip.GoogleVipActivity as VipActivity

class MakingActivity : BaseBindingActivity<ActivityMakingBinding>() {

    private var faceImgUrl: String? = null
    /**
     * The template's id, copied in onCreate; null before that.
     */
    private var funcId: Int? = null
    /**
     * The template's classify id, set in onCreate and readable from outside the activity.
     */
    var classifyId: Int? = null
    /**
     * Passed to startMaking, and also the last fallback for the cover image.
     */
    private var customVideoUrl: String? = null
    private var customImgUrl: String? = null
    /**
     * Job of the running progress animation. It is also read and written through progressJob and
     * pendingJob.
     */
    private var makingJob: Job? = null
    private var waitJob: Job? = null

    /**
     * Activity-scoped and public; created on first access.
     */
    val viewModel: MakingViewModel by viewModels()

    /** The template id, under the name the result step reads. */
    val templateId: Int? get() = funcId
    /** The custom video and image of a custom face swap; either one marks a custom task. */
    val primaryInput: String? get() = customVideoUrl
    val secondaryInput: String? get() = customImgUrl
    /**
     * The progress-bar job (makingJob), under both names the watch-ad reward uses: it cancels the
     * running one (pendingJob) before it launches the faster one (progressJob).
     */
    var progressJob: Job?
        get() = makingJob
        set(value) { makingJob = value }
    /**
     * Delegating to the progressJob property makes pendingJob read and write makingJob as well.
     * Cancelling pendingJob and then setting progressJob therefore swaps the job held in that one
     * field.
     */
    var pendingJob: Job? by this::progressJob

    override fun createBinding(): ActivityMakingBinding {
        return ActivityMakingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        faceImgUrl = intent.getStringExtra("faceImgUrl")
        // The JSON comes either from the caller or from the retry button below, which
        // re-serialises this same model.
        val templateModel = AppContext.fromJson(
            intent.getStringExtra("templateModel"),
            TemplateModel::class.java
        )

        templateModel.toString()

        AnalyticsTracker.setTemplateInfo(
            templateModel.funcType.toString(),
            templateModel.classifyId.toString(),
            templateModel.id.toString()
        )

        templateModel.coverUrl
        // startMaking below receives these copies rather than reading the template again.
        funcId = templateModel.id
        classifyId = templateModel.classifyId
        customVideoUrl = templateModel.customVideoUrl
        customImgUrl = templateModel.customImgUrl

        // Users in the login flow never see the VIP banner; everyone else does.
        binding.vipBanner.root.visibility = if (SubscriptionManager.loginFlowActive) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // AppContext.onClick attaches the handler. It opens VIP and finishes this screen, so
        // leaving VIP does not return here.
        AppContext.onClick(binding.vipBanner.btnVip) {
            startActivity(
                Intent(this, VipActivity::class.java)
            )
            finish()
        }

        // The face loads straight into its view, with the Glide request tied to that view.
        Glide.with(binding.ivFace)
            .load(faceImgUrl)
            .into(binding.ivFace)

        // One request manager, with bg_make as both placeholder and error image, serves whichever
        // cover source is chosen below.
        val requestManager = Glide.with(binding.ivCover)
            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_make).error(R.drawable.bg_make))
        // The cover uses the custom image first, then the template cover, then the custom video
        // URL. For example, with an empty customImgUrl and a set coverUrl, the template cover is
        // shown. If all three are missing, no request is made and the view keeps its layout image.
        if (!templateModel.customImgUrl.isNullOrEmpty()) {
            requestManager.load(templateModel.customImgUrl).into(binding.ivCover)
        } else if (!templateModel.coverUrl.isNullOrEmpty()) {
            requestManager.load(templateModel.coverUrl).into(binding.ivCover)
        } else {
            customVideoUrl?.let { requestManager.load(it).into(binding.ivCover) }
        }

        // The view model gets the face URL, the template id, the custom video and image URLs, and
        // the whole template.
        viewModel.startMaking(
            faceImgUrl,
            funcId,
            customVideoUrl,
            customImgUrl,
            templateModel!!
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvReport.setOnClickListener(ModelActionListener(templateModel, this, 0))
        // A new RefreshStateCallback for this activity, with 1, is built on each tap and invoked
        // with the tapped view.
        binding.layoutWatchAd.tvWatchAd.setOnClickListener { RefreshStateCallback(this, 1).invoke(it) }

        // Polling runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.pollTaskState()
        }
        // The animation's job is stored in makingJob. The watch-ad reward can then cancel it
        // through pendingJob and replace it through progressJob.
        makingJob = lifecycleScope.launch {
            ProgressAnimator(this@MakingActivity).run()
        }
        viewModel.makingState.observe(this) {
            when (it) {
                // 任务完成
                MakingViewModel.CODE_FINISH -> {
                    // Only status 1 counts as success; any other status after the finish code
                    // shows the failure layout.
                    when (viewModel.taskStatus()) {
                        1 -> {
                            val videoId = viewModel.videoId
                            // The result gets the template and card it was made from (its report and
                            // "more templates").
                            videoId?.let { SwitchRunnable(this@MakingActivity, it, 1).run() }
                            // The screen finishes even when videoId is null, in which case nothing
                            // is opened.
                            finish()
                        }

                        else -> {
                            // The activity stays open behind the failure layout so that retry or
                            // back can be used.
                            binding.layoutFail.visibility = View.VISIBLE
                        }
                    }
                }

                // 超时失败
                MakingViewModel.CODE_TIME_OUT -> {
                    // A timeout shows the same failure layout as a failed task.
                    binding.layoutFail.visibility = View.VISIBLE
                }
            }
        }
        // 重试
        binding.btnRetry.setOnClickListener {
            // Retry starts a new instance of this screen with the same face URL and template, then
            // closes this one. The new instance gets its own view model and starts the task again.
            startActivity(
                Intent(this, MakingActivity::class.java).apply {
                    putExtra("faceImgUrl", faceImgUrl)
                    putExtra("templateModel", AppContext.toJson(templateModel))
                }
            )
            finish()
        }

        // 展示提示
        if (SubscriptionManager.loginFlowActive) {
            // Login-flow users see the pro tip once premium has been checked, and the lite tip
            // otherwise. Everyone else gets an emptied, hidden tip.
            if (SubscriptionManager.premiumChecked) {
                binding.tvMakingMemberTips.text =
                    AppHolder.app.getString(R.string.making_member_pro_tips)
            } else {
                binding.tvMakingMemberTips.text =
                    AppHolder.app.getString(R.string.making_member_lite_tips)
            }
            binding.tvMakingMemberTips.visibility = View.VISIBLE
        } else {
            binding.tvMakingMemberTips.text = ""
            binding.tvMakingMemberTips.visibility = View.GONE
        }
    }

}

/** The layout's back button, face and cover views, under the names this screen uses. */
private val ActivityMakingBinding.ivBack get() = btnBack
private val ActivityMakingBinding.ivFace get() = face
private val ActivityMakingBinding.ivCover get() = img

/** Views of activity_making that the binding class does not hold, found by id. */
private val ActivityMakingBinding.layoutFail: View get() = root.findViewById(R.id.layout_fail)
/**
 * Each read calls findViewById on the root again, so these are fresh lookups rather than cached
 * views.
 */
private val ActivityMakingBinding.btnRetry: View get() = root.findViewById(R.id.btn_retry)

/** The VIP banner container, as a binding whose root is the container. */
private val ActivityMakingBinding.vipBanner: ViewBinding
    get() {
        // Every read builds a new ViewBinding wrapper around the same container view.
        val container = root.findViewById<View>(R.id.vip_banner)
        return ViewBinding { container }
    }
/**
 * The search runs inside whichever root the wrapper holds, here the banner container.
 */
private val ViewBinding.btnVip: View get() = root.findViewById(R.id.btn_vip)
