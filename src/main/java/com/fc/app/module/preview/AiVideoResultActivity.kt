/*
 * Shows the outcome of one AI video task with its player, title, action buttons and a grid of
 * related templates. onCreate first builds the TaskModel, either from JSON in the "taskModel"
 * extra or from the taskId and templateId extras, and finishes the screen when neither gives one.
 * It then asks TaskViewModel to load, and that view model's live data later replace templateModel,
 * taskModel and the adapter's list, so work done later sees the refreshed values. Player size
 * callbacks reshape the video card to the stream's aspect ratio.
 */
package com.fc.app.module.preview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import app.tasks2.TaskViewModel
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityAiVideoResultBinding
import app.signin.SignInHelper
import app.preview.callback.TemplateGridAdapter as ResultTemplateAdapter
import app.preview.callback.ResultClickListener
import androidx.activity.ReceiverDispatchFunction
import app.templatepreview.BasePlayerActivity
import listener.VideoSizeChangedListener
import app.template2.TemplateViewModel
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.SubscriptionManager

class AiVideoResultActivity : BasePlayerActivity<ActivityAiVideoResultBinding>(), VideoSizeChangedListener {
    private val templateViewModel: TemplateViewModel by viewModels()
    val resultViewModel: TaskViewModel by viewModels()
    /**
     * Assigned only inside onCreate's try block. When that fails, the screen finishes before
     * anything below reads it, because reading a lateinit before assignment throws.
     */
    lateinit var taskModel: TaskModel
    val templateAdapter by lazy {
        ResultTemplateAdapter()
    }

    /**
     * Null until onCreate sets a placeholder whose only field is the task's type as funcType;
     * taskLiveData then swaps in the loaded model. Reading item while this is null throws.
     */
    var templateModel: TemplateModel? = null

    /** The loaded template; regenerate is only offered once it is set. */
    var item: TemplateModel
        get() = templateModel!!
        set(value) { templateModel = value }

    override fun onVideoSizeChanged(width: Int, height: Int, url: String) {
        // Zero or negative sizes are ignored. A 720 by 1280 stream sets the ratio "720:1280", and
        // assigning layoutParams back makes the card lay itself out again.
        if (width > 0 && height > 0) {
            val cardView = (binding as ActivityAiVideoResultBinding).cardView
            val params = cardView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "$width:$height"
            cardView.layoutParams = params
        }
    }

    override fun createBinding(): ActivityAiVideoResultBinding {
        return ActivityAiVideoResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SignInHelper.init()
        val viewBinding = binding as ActivityAiVideoResultBinding
        val rootView = viewBinding.root
        ViewCompat.setOnApplyWindowInsetsListener(rootView, this::onWindowInsetsChanged)

        // Bad JSON, or a templateId that is not a whole number (toInt throws), falls into the
        // catch and counts as failure.
        val success = try {
            val taskModelJson = intent.getStringExtra("taskModel")
            when {
                taskModelJson != null -> {
                    taskModel = AppContext.gson.fromJson(taskModelJson, TaskModel::class.java)
                    true
                }

                else -> {
                    val taskId = intent.getStringExtra("taskId")
                    val templateId = intent.getStringExtra("templateId")
                    val classifyId = intent.getStringExtra("classifyId")
                    val preview = intent.getStringExtra("videoUrl")
                    // Both ids must be present and non-empty; otherwise the result is false and
                    // the screen closes.
                    if (taskId.isNullOrEmpty() || templateId.isNullOrEmpty()) {
                        false
                    } else {
                        // Until loadTask answers, the page runs on this partial model: status 2,
                        // type 4, and the videoUrl extra as its only output, or no outputs when
                        // that extra is absent.
                        taskModel = TaskModel(
                            id = taskId,
                            status = 2,
                            type = 4,
                            outputUrlList = listOfNotNull(preview),
                            tmplId = templateId.toInt()
                        )
                        resultViewModel.loadTask(taskId)
                        true
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }

        // Returning here keeps every later line, including the posted updatePlayer, from touching
        // an unassigned taskModel.
        if (!success) {
            finish()
            return
        }
        taskModel.toString()

        templateModel = TemplateModel(funcType = taskModel.type)
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1111))
        getPlayer().setVideoSizeChangedListener(this)

        // Posting defers playback to a later UI-thread message, after onCreate has returned.
        rootView.post(::updatePlayer)

        viewBinding.tvTitle.text = taskModel.templateName
        templateAdapter.setOnItemClickListener(app.preview.callback.AiVideoResultListener(this)::onItemLongClick)
        viewBinding.recyclerView.adapter = templateAdapter

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.ivDownload.setOnClickListener {
            ResultClickListener(this, 1).onClick(it)
        }
        viewBinding.tvReport.setOnClickListener {
            ResultClickListener(this, 3).onClick(it)
        }
        // A null tmplId or cardId reaches load as the text "null".
        resultViewModel.load(taskModel.tmplId.toString(), taskModel.cardId.toString())
        resultViewModel.taskLiveData.observe(this) { model ->
            templateModel = model
        }
        // Later reads of taskModel, such as updatePlayer, see the refreshed task.
        resultViewModel.taskModelLiveData.observe(this, ::setTaskModel)

        resultViewModel.templateList.observe(this, ::setTemplateList)
        // Load the templates of the task's category
        resultViewModel.loadTasks(taskModel.cardId, taskModel.tmplId ?: 0, taskModel.type)

        // Each change of user data redraws every row of the template grid.
        SubscriptionManager.userLiveData.observe(this) {
            templateAdapter.notifyDataSetChanged()
        }
        viewBinding.tvRegenerate.setOnClickListener {
            ResultClickListener(this, 2).onClick(it)
        }
    }

    /** Plays the task's result video in the card, over its thumbnail. */
    fun updatePlayer() = showHint(binding.flContainer, binding.thumbView, taskModel.url)

    /** Regenerates: opens the photo choice for this template with the task's input images, and closes. */
    fun proceedToRegenerate() {
        ReceiverDispatchFunction(
            0, this, AiVideoResultActivity::class.java, "proceedToRegenerate", "proceedToRegenerate()V", 0, 8
        ).invoke()
    }

    /**
     * The public lateinit taskModel already has a JVM setter named setTaskModel with this
     * signature, so this private method needs another JVM name.
     */
    @JvmName("applyTaskModel")
    private fun setTaskModel(model: TaskModel) {
        taskModel = model
    }

    private fun setTemplateList(list: List<TemplateModel>) {
        templateAdapter.submitList(list)
    }

    companion object {
        const val initialValue: Int = 0

        /** Opens this result screen for [taskModel], passed as JSON in the "taskModel" extra. */
        fun start(context: android.content.Context, taskModel: com.fc.app.data.entity.TaskModel) {
            val intent = android.content.Intent(context, AiVideoResultActivity::class.java)
            intent.putExtra("taskModel", analytics.AppContext.gson.toJson(taskModel))
            context.startActivity(intent)
        }
    }

}
