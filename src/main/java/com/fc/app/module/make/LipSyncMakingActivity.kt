/*
 * Shows the progress screen for a lip-sync task. It reads the face image URL and a JSON template
 * from the intent, starts the task on MakingViewModel, polls its state and drives a progress bar
 * meanwhile. The view model's makingState decides the exit. A finished task with status 1 opens
 * the result screen with the template, result URL and task id, then closes this one. A finished
 * task with any other status, or a timeout, shows the failure layout. Subscription flags choose
 * between the VIP banner and a member tip, and extension properties below the class map layout
 * views to the names onCreate uses.
 */
package com.fc.app.module.make

import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.tasks.AppHolder
import app.imagechooser.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import app.ui.binding.LipSyncBinding
import kotlinx.coroutines.launch
import app.dispatch2.MakingViewModel
import app.dispatch2.LipSyncClickHandler
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.ProgressBinder
import analytics.SubscriptionManager
import java.io.File
import analytics.ProgressAnimator
import com.fc.app.module.result.SwapFaceResultActivity as LipSyncResultActivity
import com.fc.app.module.vip.GoogleVipActivity as VipActivity

class LipSyncMakingActivity : BaseBindingActivity<LipSyncBinding>() {
    /**
     * Comes from the intent. A missing extra leaves it null, and both Glide and startLipSync then
     * receive null.
     */
    private var faceImgUrl: String? = null
    /**
     * Set in onCreate before any other use. Reading a lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var templateModel: TemplateModel
    /**
     * Scoped to this activity by viewModels(). It is created on first access and kept across
     * configuration changes.
     */
    private val viewModel: MakingViewModel by viewModels()
    /** The bar and percent label the progress coroutines drive, built on first use. */
    val binderLazy = lazy { ProgressBinder(this, binding.progressBar, binding.percentText) }
    /**
     * Reading this forces binderLazy, which reads binding, so the first read must come after
     * super.onCreate. In onCreate that first read happens only after the task has been started.
     */
    private val progressBinder: ProgressBinder get() = binderLazy.value

    override fun createBinding(): LipSyncBinding {
        return LipSyncBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        faceImgUrl = intent.getStringExtra("faceImgUrl")
        // The template arrives as JSON and is parsed with the same AppContext helper that
        // serialises it again for the result screen.
        templateModel = AppContext.fromJson(
            intent.getStringExtra("templateModel"),
            TemplateModel::class.java
        )

        // The template's function type, classify id and id go to the tracker as strings before the
        // page event is reported.
        AnalyticsTracker.setTemplateInfo(
            templateModel.funcType.toString(),
            templateModel.classifyId.toString(),
            templateModel.id.toString()
        )

        AnalyticsTracker.report(AnalyticsTracker.eventCode(1204))

        // Users in the login flow never see the VIP banner; everyone else does.
        binding.vipBanner.root.visibility = if (SubscriptionManager.loginFlowActive) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.tvTitle.text = templateModel.name

        binding.ivBack.setOnClickListener { finish() }
        binding.report.setOnClickListener(LipSyncClickHandler(this, 2))
        // Opening the VIP page also finishes this screen, so leaving the VIP page does not return
        // to this progress page.
        binding.vipBanner.btnVip.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
            finish()
        }
        // The empty listener makes the face view take taps without acting on them.
        binding.ivFace.setOnClickListener { }
        // Glide fetches the face as a local file, cropped to 600 by 600, and the view shows it
        // through a file URI rather than a Drawable.
        Glide.with(this)
            .asFile()
            .centerCrop()
            .override(600, 600)
            .load(faceImgUrl)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    binding.ivFace.setImageURI(Uri.fromFile(resource))
                }

                // When Glide clears the request, the view gets the placeholder (possibly null), so
                // it stops showing the released file.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.ivFace.setImageDrawable(placeholder)
                }
            })

        // The task is started first, and then its state is polled in lifecycleScope, which cancels
        // the poll when the activity is destroyed.
        viewModel.startLipSync(templateModel, faceImgUrl, templateModel.id)
        lifecycleScope.launch { viewModel.pollTaskState() }

        // The bar's job also runs in lifecycleScope and ends with the activity.
        progressBinder.start()

        // The observer follows this activity's lifecycle. Only the finish and timeout codes are
        // handled; any other code is ignored.
        viewModel.makingState.observe(this) { code ->
            when (code) {
                MakingViewModel.CODE_FINISH -> {
                    // Only a task that succeeded opens the result; a failed one shows the failure layout.
                    if (viewModel.taskStatus() != 1) {
                        // The activity stays open behind the failure layout, so the user leaves
                        // with cancel or back.
                        binding.layoutFail.visibility = View.VISIBLE
                        return@observe
                    }
                    startActivity(
                        Intent(this@LipSyncMakingActivity, LipSyncResultActivity::class.java).apply {
                            putExtra("templateModel", AppContext.toJson(templateModel))
                            putExtra("result_url", viewModel.faceFinishUrl)
                            // The result screen shows the ended task itself.
                            putExtra("taskModel", AppContext.toJson(viewModel.videoId))
                            putExtra("videoTemplateId", templateModel.id)
                            putExtra("videoTemplateClassifyId", templateModel.classifyId)
                        }
                    )
                    // Finishing takes the progress screen off the back stack, so back from the
                    // result skips it.
                    finish()
                }

                MakingViewModel.CODE_TIME_OUT -> {
                    // A timeout shows the same failure layout as a failed task.
                    binding.layoutFail.visibility = View.VISIBLE
                }
            }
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

        // Cancel only closes the screen; the poll and progress coroutines end with lifecycleScope.
        binding.btnCancel.setOnClickListener { finish() }
    }
}

/** The layout's views under the names this screen uses. */
private val LipSyncBinding.ivBack get() = back
private val LipSyncBinding.tvTitle get() = title
private val LipSyncBinding.tvMakingMemberTips get() = makingTips

/** Starts stepping the bar to 90% on the owner's lifecycle scope; the job is kept for cancelling. */
private fun ProgressBinder.start() {
    // The launched coroutine hands the binder itself to ProgressAnimator, and the job is stored on
    // the binder.
    progressJob = lifecycleOwner.lifecycleScope.launch { ProgressAnimator(this@start) }
}

/** Views of activity_lip_sync_making that the binding class does not hold, found by id. */
private val LipSyncBinding.ivFace: ImageView get() = root.findViewById(R.id.iv_face)
/**
 * Each read calls findViewById on the root again, so these are fresh lookups rather than cached
 * views.
 */
private val LipSyncBinding.layoutFail: View get() = root.findViewById(R.id.layout_fail)
private val LipSyncBinding.btnCancel: View get() = root.findViewById(R.id.btn_cancel)

/** The VIP banner container, as a binding whose root is the container. */
private val LipSyncBinding.vipBanner: ViewBinding
    get() {
        // Every read builds a new ViewBinding wrapper around the same container view.
        val container = root.findViewById<View>(R.id.vip_banner)
        return ViewBinding { container }
    }
/**
 * The search runs inside whichever root the wrapper holds, here the banner container.
 */
private val ViewBinding.btnVip: View get() = root.findViewById(R.id.btn_vip)
