/*
 * Shows the result of a face-swap task. start puts the task in the intent as JSON with the two
 * template ids, and onCreate reads it back from the intent or from the saved state. The task type
 * picks the display. Types 2, 3 and 5 play the URL as a looping video, type 5 in the pausable
 * player inside the card and the others in the plain player. Other types show the URL as an image.
 * Below it, a three-column grid shows cards that the view model loads. The lifecycle methods pause
 * and resume the chosen player, and onSaveInstanceState writes the task back for recreation.
 */
package com.fc.app.module.result

import adapter.CardAdapter
import analytics.AppContext
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.imagechooser.BaseBindingActivity
import androidx.viewbinding.ViewBinding
import app.dispatch3.TaggedCallback
import com.bumptech.glide.Glide
import com.fc.app.data.entity.TaskModel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import app.ui.binding.ActivitySwapFaceResultBinding as SwapFaceResultBinding
import app.dispatch2.CallbackObserver
import app.ads.AdShowHelper
import com.fc.app.module.audio.imitate.prepare
import app.runner.DispatchRunnable
import app.result.ResultClickListener
import app.result.ResultScrollListener
import swapresult.ResultViewModel
import android.os.Bundle

class SwapFaceResultActivity : BaseBindingActivity<ViewBinding>() {

    companion object {
        /**
         * Opens the face-swap result of [taskModel]; the template and card ids (-1 when null) feed
         * the report link and the "more templates" list.
         */
        fun start(context: android.content.Context, taskModel: com.fc.app.data.entity.TaskModel, videoTemplateId: Int?, videoTemplateClassifyId: Int?) {
            val intent = android.content.Intent(context, SwapFaceResultActivity::class.java)
            // The task travels as Gson JSON, and onCreate parses it back with the same
            // AppContext.gson instance.
            intent.putExtra("taskModel", analytics.AppContext.gson.toJson(taskModel))
            // A null id is sent as -1, so the receiver cannot tell a missing id from an explicit
            // -1.
            intent.putExtra("videoTemplateId", videoTemplateId ?: -1)
            intent.putExtra("videoTemplateClassifyId", videoTemplateClassifyId ?: -1)
            context.startActivity(intent)
        }
    }

    private val viewModel: ResultViewModel by viewModels()
    /**
     * Both ids stay null until onCreate reads them from a fresh intent, after which -1 means no id
     * was given.
     */
    var videoTemplateId: Int? = null
    var videoTemplateClassifyId: Int? = null
    /**
     * Set first thing in onCreate. getVideoPlayer and the lifecycle methods read it, so they
     * depend on onCreate having parsed the task.
     */
    lateinit var taskModel: TaskModel

    override fun createBinding(): ViewBinding {
        return SwapFaceResultBinding.inflate(layoutInflater)
    }

    /**
     * Type 5 uses the pausable player in the card. Every other type uses the plain player,
     * including image results that never start playback.
     */
    fun getVideoPlayer(): StandardGSYVideoPlayer {
        return if (taskModel.type == 5) {
            (binding as SwapFaceResultBinding).videoPlayerCanPause
        } else {
            (binding as SwapFaceResultBinding).videoPlayer
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdShowHelper.prepare()
        val taskModelStr: String?
        if (savedInstanceState == null) {
            videoTemplateId = intent.getIntExtra("videoTemplateId", -1)
            videoTemplateClassifyId = intent.getIntExtra("videoTemplateClassifyId", -1)
            taskModelStr = intent.getStringExtra("taskModel")
        } else {
            taskModelStr = savedInstanceState.getString("taskModel")
        }
        // Must come before the view setup below, because every step there reads taskModel.type or
        // taskModel.url.
        taskModel = AppContext.gson.fromJson(taskModelStr, TaskModel::class.java)
        ViewCompat.setOnApplyWindowInsetsListener(
            (binding as SwapFaceResultBinding).ns,
            TaggedCallback(this, savedInstanceState, 26)
        )
        (binding as SwapFaceResultBinding).cardView.isVisible = taskModel.type == 5
        (binding as SwapFaceResultBinding).videoPlayer.isVisible = taskModel.type != 5
        (binding as SwapFaceResultBinding).btnBack.setOnClickListener(ResultClickListener(this, 0))

        // Examples: type 3 is an animation, so img is hidden and the plain player plays; type 1
        // shows img and sets up no player.
        val isAnimationType =
            taskModel.type == 2 || taskModel.type == 3 || taskModel.type == 5
        (binding as SwapFaceResultBinding).img.isVisible = !isAnimationType
        if (isAnimationType) {
            val videoPlayer = getVideoPlayer()
            videoPlayer.setUp(taskModel.url, true, "")
            // Touch gestures and orientation handling are off and looping is on, so the result
            // repeats without user control.
            videoPlayer.setIsTouchWiget(false)
            videoPlayer.setNeedOrientationUtils(false)
            videoPlayer.setLooping(true)
            videoPlayer.setGSYStateUiListener(TaggedCallback(this, taskModel, 28))
            // Starts playback here. onResume restarts the player from the normal state or resumes
            // it from the paused state.
            videoPlayer.startPlayLogic()
        }
        val cardAdapter = CardAdapter(false)
        (binding as SwapFaceResultBinding).rv.layoutManager = GridLayoutManager(this, 3)
        (binding as SwapFaceResultBinding).rv.adapter = cardAdapter
        cardAdapter.itemClickListener = TaggedCallback(cardAdapter, this, 27)
        // The observer is registered before getCardRandomly runs, so the loaded cards reach the
        // adapter through submitList.
        viewModel.cardList.observe(
            this,
            CallbackObserver(
                { cardAdapter.submitList(it as List<Any>?) },
            )
        )
        // The image is loaded for every type, even when img is hidden because the result is a
        // video.
        Glide.with((binding as SwapFaceResultBinding).img)
            .load(taskModel.url)
            .into((binding as SwapFaceResultBinding).img)
        // Fills viewModel.cardList using the task's card and template ids.
        viewModel.getCardRandomly(taskModel.cardId, taskModel.tmplId)
        (binding as SwapFaceResultBinding).btnDownload.setOnClickListener(ResultClickListener(this, 1))
        (binding as SwapFaceResultBinding).ns.setOnScrollChangeListener(ResultScrollListener(this, 0))

        (binding as SwapFaceResultBinding).tvReport.setOnClickListener(ResultClickListener(this, 2))
    }

    /**
     * Once the result video plays: hides the placeholder and fits the card (type 5) or the header
     * to the video.
     */
    fun onMakeRes(task: TaskModel) {
        DispatchRunnable(this, task, 6).run()
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever player getVideoPlayer picks, also for image results where no player was
        // set up.
        getVideoPlayer().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the normal and paused states are handled. In any other state, such as playing, the
        // player is left as it is.
        when (getVideoPlayer().currentState) {
            CURRENT_STATE_NORMAL -> {
                getVideoPlayer().startPlayLogic()
            }
            CURRENT_STATE_PAUSE -> {
                getVideoPlayer().onVideoResume()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current alpha of the top bar background alongside the task.
        outState.putFloat("topBarAlpha", (binding as SwapFaceResultBinding).topBarBg.alpha)
        // Lets onCreate rebuild the task after the activity is recreated.
        outState.putString("taskModel", AppContext.gson.toJson(taskModel))
    }
}
