/*
 * Shows the progress screen for a video task made from a template, optional text and a list of
 * image URLs. It starts the task on VideoMakingViewModel, collects its progress and plays one of
 * three Lottie animations, chosen by how many images were given. makingState decides the exit.
 * Success opens the result screen with the inputs, the result URL and the task model. Failure or
 * timeout goes through openErrorPage, which passes the same inputs to the error screen. A missing
 * template extra ends the screen before anything else runs.
 */
package com.fc.app.module.make

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.custom.VideoMakeErrorActivity
import app.ui.binding.VideoMakingActivityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatch2.LottieEndListener
import app.dispatch2.VideoClickListener
import app.dispatch2.videoCollectCoroutine
import app.templatepreview.BasePlayerActivity
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import video.VideoMakingViewModel
import java.util.ArrayList
import com.fc.app.module.custom.CustomVideoResultActivity as VideoMakingResultActivity
import com.fc.app.module.vip.GoogleVipActivity as VipActivity

class VideoMakingActivity : BasePlayerActivity<VideoMakingActivityBinding>() {

    /**
     * Set in onCreate and read again by openErrorPage when it builds the error intent.
     */
    lateinit var templateModel: TemplateModel
    /**
     * Defaults to an empty string when the extra is missing; it is passed on to the result and
     * error screens.
     */
    private lateinit var text: String
    /**
     * A missing extra gives an empty list, which falls to the general animation below.
     */
    lateinit var imageList: ArrayList<String>

    private val viewModel: VideoMakingViewModel by viewModels()
    /**
     * Holds the coroutine that collects progress from the view model. It runs in lifecycleScope
     * and ends with the activity.
     */
    var progressJob: Job? = null
    /**
     * Set by each watch-ad tap; it is also read and written through textJob.
     */
    private var adJob: Job? = null
    /** The job that runs the bar on after the speed-up ad (adJob). */
    var textJob: Job?
        get() = adJob
        set(value) { adJob = value }

    override fun createBinding(): VideoMakingActivityBinding {
        return VideoMakingActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root by the system bar insets, so content sits between the status and
        // navigation bars. Returning the insets passes them on to the children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Without a template the screen finishes and returns from onCreate at once, so the code
        // below never reads templateModel uninitialised.
        intent.getStringExtra("templateModel")?.let {
            templateModel = AppContext.fromJson(it, TemplateModel::class.java)
        } ?: run {
            finish()
            return
        }

        text = intent.getStringExtra("text") ?: ""
        imageList = intent.getStringArrayListExtra("imageList") ?: ArrayList<String>()

        imageList.toString()

        AnalyticsTracker.setTemplateInfo(
            templateModel.funcType.toString(),
            templateModel.classifyId.toString(),
            templateModel.id.toString()
        )

        // This extra event is reported only for funcType 10 templates, which also get their own
        // status text below.
        if (templateModel.funcType == 10) {
            AnalyticsTracker.report(
                AnalyticsTracker.eventCode(2105)
            )
        }

        binding.tvTitle.text = templateModel.name

        // The image count picks the animation. One image shows lav1, two show lav2, and zero or
        // three or more show lav; for example, three images fall to the else branch.
        when {
            imageList.size == 1 -> {
                binding.lav.visibility = View.GONE
                binding.lav1.visibility = View.VISIBLE
                binding.lav2.visibility = View.GONE
                // The end listener is given the view and this activity twice.
                binding.lav1.addAnimatorListener(
                    LottieEndListener(
                        binding.lav1,
                        this,
                        this
                    )
                )
                binding.lav1.playAnimation()
            }

            imageList.size == 2 -> {
                binding.lav.visibility = View.GONE
                binding.lav1.visibility = View.GONE
                binding.lav2.visibility = View.VISIBLE
                binding.lav2.addAnimatorListener(
                    LottieEndListener(
                        binding.lav2,
                        this,
                        this
                    )
                )
                binding.lav2.playAnimation()
            }

            else -> {
                binding.lav.visibility = View.VISIBLE
                binding.lav1.visibility = View.GONE
                binding.lav2.visibility = View.GONE
                // Only lav1 and lav2 get an end listener; lav plays with none.
                binding.lav.playAnimation()
            }
        }

        if (templateModel.funcType == 10) {
            binding.tvStatus.text = getString(R.string.try_clothes_in_progress)
        }
        // Registered before the task starts. The observer follows this activity's lifecycle.
        viewModel.makingState.observe(this) {
            when (it) {
                VideoMakingViewModel.CODE_SUC -> {
                    startActivity(
                        Intent(this, VideoMakingResultActivity::class.java).apply {
                            putExtra("templateModel", AppContext.toJson(templateModel))
                            putExtra("text", text)
                            putExtra("imageList", imageList)
                            putExtra("result_url", viewModel.resultUrl)
                            // The task model is the view model's resultLiveData value, read at the
                            // moment of success and serialised to JSON.
                            putExtra("taskModel", AppContext.toJson(viewModel.resultLiveData.value))
                        }
                    )
                    // Finishing takes the progress screen off the back stack, so back from the
                    // result skips it.
                    finish()
                }

                VideoMakingViewModel.CODE_FAIL -> {
                    // Fail and timeout both go to the error page, which does nothing if this
                    // activity is already finishing.
                    openErrorPage(this)
                }

                VideoMakingViewModel.CODE_TIME_OUT -> {
                    openErrorPage(this)
                }
            }
        }
        // The task starts with the template, the text (possibly empty) and the image list.
        viewModel.startMaking(
            templateModel,
            text,
            imageList
        )
        // Progress collection runs in lifecycleScope and is cancelled when the activity is
        // destroyed.
        progressJob = lifecycleScope.launch {
            viewModel.collectProgress()
        }
        // The bar runs on to 90% while the task is made (nothing else moves it before the result).
        lifecycleScope.launch { videoCollectCoroutine(this@VideoMakingActivity) }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Exit closes the screen, the same as back.
        binding.btnExit.setOnClickListener {
            finish()
        }
        binding.tvReport.setOnClickListener(VideoClickListener(this, 2))
        AppContext.onClick(binding.vipBanner.btnVip) {
            startActivity(
                Intent(
                    this@VideoMakingActivity,
                    VipActivity::class.java
                ))
            finish()
        }
        // Each tap launches the speed-up in lifecycleScope, keeps its job in adJob and shows the
        // ad-loading layout.
        binding.btnWatchAd.setOnClickListener {
            adJob = lifecycleScope.launch {
                viewModel.watchAdToSpeedUp()
            }
            binding.layoutAdLoading.visibility = View.VISIBLE
        }
        // Users in the login flow never see the VIP banner; everyone else does.
        if (SubscriptionManager.loginFlowActive) {
            binding.vipBanner.root.visibility = View.GONE
        } else {
            binding.vipBanner.root.visibility = View.VISIBLE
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

    /**
     * These functions take the activity as a parameter, so code outside the class can send it to
     * the error page.
     */
    companion object {
        /** A failed or missing task leads to the error page. */
        fun startJob(ctx: VideoMakingActivity) = openErrorPage(ctx)

        /**
         * Returns early if the activity is finishing or destroyed. A second failure code, or a
         * later call after the first, therefore opens no second error page, because finish() has
         * already run.
         */
        fun openErrorPage(activity: VideoMakingActivity) {
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Inside with(activity), templateModel, text and imageList resolve to that activity's
            // fields. The private text is readable because the companion sits inside the class.
            with(activity) {
                val intent = Intent(activity, VideoMakeErrorActivity::class.java).apply {
                    putExtra("templateModel", AppContext.toJson(templateModel))
                    putExtra("text", text)
                    putExtra("imageList", imageList)
                }
                // Starting the error page and then finishing replaces this screen with it in the
                // back stack.
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}

/** The watch-ad button of the included ad bar. */
private val VideoMakingActivityBinding.btnWatchAd get() = layoutAdContainer.tvWatchAd

/** Views of activity_video_making that the binding class does not hold, found by id. */
private val VideoMakingActivityBinding.tvStatus: TextView get() = root.findViewById(R.id.tv_status)
/**
 * Each read calls findViewById on the root again, so these are fresh lookups rather than cached
 * views.
 */
private val VideoMakingActivityBinding.btnExit: View get() = root.findViewById(R.id.btn_exit)
private val VideoMakingActivityBinding.layoutAdLoading: View get() = root.findViewById(R.id.layout_ad_loading)

/** The VIP banner container, as a binding whose root is the container. */
private val VideoMakingActivityBinding.vipBanner: ViewBinding
    get() {
        // Every read builds a new ViewBinding wrapper around the same container view.
        val container = root.findViewById<View>(R.id.vip_banner)
        return ViewBinding { container }
    }
/**
 * The search runs inside whichever root the wrapper holds, here the banner container.
 */
private val ViewBinding.btnVip: View get() = root.findViewById(R.id.btn_vip)
