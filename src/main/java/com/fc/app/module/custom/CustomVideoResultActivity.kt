/*
 * Shows a finished task's result. It reads a TaskModel from the JSON "taskModel" extra, plays the
 * result when its URL ends in "mp4" and otherwise loads it as an image, with the template name as
 * the title. It also asks TemplateViewModel2 for the task's template and observes both that
 * template and the subscription state. Both observers set the regenerate label, so whichever fires
 * last decides the text.
 */
package com.fc.app.module.custom

import android.graphics.Color
import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import app.ui.binding.CustomVideoResultBinding
import listener.VideoSizeChangedListener
import app.templatepreview.BasePlayerActivity
import app.signin.ReviewLauncher
import app.template2.TemplateViewModel2

class CustomVideoResultActivity : BasePlayerActivity<ViewBinding>(), VideoSizeChangedListener {

    companion object {
        /** Opens this result screen for [taskModel], passed as JSON in the "taskModel" extra. */
        fun start(context: android.content.Context, taskModel: com.fc.app.data.entity.TaskModel) {
            val intent = android.content.Intent(context, CustomVideoResultActivity::class.java)
            intent.putExtra("taskModel", analytics.AppContext.gson.toJson(taskModel))
            context.startActivity(intent)
        }
    }

  /**
   * Scoped to this activity, so the same instance survives configuration changes.
   */
  private val viewModel: TemplateViewModel2 by viewModels()

  // The binding's root under the layout's name.
  private val CustomVideoResultBinding.rootLayout get() = root

  lateinit var taskModel: TaskModel

  lateinit var templateModel: TemplateModel

  override fun onVideoSizeChanged(width: Int, height: Int, url: String) {
    if (width > 0 && height > 0) {
      val bd = binding as CustomVideoResultBinding
      bd.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
        dimensionRatio = "$width:$height"
      }
    }
  }

  override fun createBinding(): ViewBinding {
    return CustomVideoResultBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ReviewLauncher.requestReview()
    val bd = binding as CustomVideoResultBinding
    // 为系统栏留出边距
    ViewCompat.setOnApplyWindowInsetsListener(bd.rootLayout) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // The bottom inset is left at 0 while the other sides are padded, so the layout reaches
      // under the bottom system bar.
      view.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
      insets
    }

    // The "taskModel" extra must be present, because the lines below read taskModel
    // unconditionally.
    val information = intent.getStringExtra("taskModel")
    if (information != null) {
      taskModel = AppContext.gson.fromJson(information, TaskModel::class.java)
    }

    AppContext.gson.toJson(taskModel)
    // Only funcType is copied from the task; a task type of 10 fires event 2109.
    templateModel = TemplateModel(
      funcType = taskModel.type
    )
    if (templateModel.funcType == 10) {
      AnalyticsTracker.dispatchEvent(eventName = AnalyticsTracker.eventCode(2109))
    }
    // A null URL makes the safe call null, and null == true is false, so "a.mp4" plays as video
    // while "a.jpg" or null goes to loadThumb.
    if (taskModel.url?.endsWith("mp4") == true) {
      val videoPlayer = getPlayer()
      videoPlayer.setVideoSizeChangedListener(this)
      bd.rootLayout.post {
        playVideo(bd.flContainer, bd.thumbView, taskModel.url)
      }
    } else {
      bd.thumbView.loadThumb(placeholderRequest, taskModel.url)
    }

    bd.tvTitle.text = taskModel.templateName

    bd.ivBack.setOnClickListener {
      finish()
    }

    bd.ivDownload.setOnClickListener {
      //下载

    }

    bd.tvRegenerate.setOnClickListener {
      //重新制作

    }

    // The template and card ids are sent as strings; the result arrives through templateUpdates
    // below.
    viewModel.loadTemplate(
      taskModel.tmplId.toString(), taskModel.cardId.toString()
    )
    // When the loaded template is a free try, the regenerate button reads "rerun".
    viewModel.templateUpdates.observe(this) {
      (it as TemplateModel?)?.let { detail ->
        if (detail.isFreeTry) {
          (binding as CustomVideoResultBinding).tvRegenerate.setText(R.string.rerun)
        }
      }
    }

    //订阅状态
    SubscriptionManager.userLiveData.observe(this) {
      val binding = binding as CustomVideoResultBinding
      // A null user fails this check and takes the else branch, so it gets the buy label and the
      // second icon set.
      if (it?.membershipSource == 1) {
        binding.ivDownload.setImageResource(R.drawable.ic_download_white)
        binding.tvRegenerate.setText(R.string.rerun)
        binding.ivObtainResult.setImageResource(R.drawable.ic_result_watermark)
        binding.tvReport.setTextColor(Color.WHITE)
      } else {
        binding.ivDownload.setImageResource(R.drawable.ic_result_download)
        binding.tvRegenerate.setText(R.string.buy)
        binding.ivObtainResult.setImageResource(R.drawable.ic_result_no_watermark)
        binding.tvReport.setTextColor(Color.rgb(0x5F, 0x5F, 0x5F))
      }
    }

    //举报
    bd.tvReport.setOnClickListener {
      // The dialog opens only when checkReportAvailable returns true; otherwise the tap does
      // nothing.
      if (FeedbackDialog.checkReportAvailable()) {
        FeedbackDialog().show(supportFragmentManager, "FeedbackDialog")
      }
    }
  }

  /**
   * Although it comes after onCreate in the source, this initialiser runs during construction, so
   * it is ready when loadThumb uses it; placeholder and error share one drawable.
   */
  private val placeholderRequest = RequestOptions().error(R.drawable.bg_make).placeholder(R.drawable.bg_make)
}
