package com.fc.app.module.result

import adapter.CardAdapter
import analytics.AppContext
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.imagechooser.BaseBindingActivity
import androidx.viewbinding.ViewBinding as BaseViewBinding
import app.dispatch3.TaggedCallback
import com.bumptech.glide.Glide
import com.fc.app.data.entity.TaskModel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import databinding.SwapFaceResultBinding
import app.dispatch2.CallbackObserver
import signin.BindGoogleRequestBlock
import app.result.ResultClickListener
import app.result.ResultScrollListener
import swapresult.ResultViewModel
import android.os.Bundle

class SwapFaceResultActivity : BaseBindingActivity<ViewBinding>() {

    private val viewModel: ResultViewModel by viewModels()
    private var videoTemplateId: Int? = null
    private var videoTemplateClassifyId: Int? = null
    private lateinit var taskModel: TaskModel

    override fun createBinding(): BaseViewBinding {
        return SwapFaceResultBinding.inflate(layoutInflater)
    }

    fun getVideoPlayer(): StandardGSYVideoPlayer {
        // Type 5 tasks play in the pausable player inside the card view; every other type uses the
        // plain player.
        return if (taskModel.type == 5) {
            (getBinding() as SwapFaceResultBinding).videoPlayerCanPause
        } else {
            (getBinding() as SwapFaceResultBinding).videoPlayer
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindGoogleRequestBlock.prepare()
        val taskModelStr: String?
        if (savedInstanceState == null) {
            videoTemplateId = intent.getIntExtra("videoTemplateId", -1)
            videoTemplateClassifyId = intent.getIntExtra("videoTemplateClassifyId", -1)
            taskModelStr = intent.getStringExtra("taskModel")
        } else {
            taskModelStr = savedInstanceState.getString("taskModel")
        }
        // On a fresh launch the task comes from the intent, after recreation from the saved state;
        // both carry it as Gson JSON.
        taskModel = AppContext.gson.fromJson(taskModelStr, TaskModel::class.java)
        ViewCompat.setOnApplyWindowInsetsListener(
            (getBinding() as SwapFaceResultBinding).nestedScrollView,
            TaggedCallback(this, savedInstanceState, 26)
        )
        (getBinding() as SwapFaceResultBinding).cardView.isVisible = taskModel.type == 5
        (getBinding() as SwapFaceResultBinding).videoPlayer.isVisible = taskModel.type != 5
        (getBinding() as SwapFaceResultBinding).btnBack.setOnClickListener(ResultClickListener(this, 0))

        // Types 2, 3 and 5 are video results and hide the still image; other types show only the
        // image.
        val isAnimationType =
            taskModel.type == 2 || taskModel.type == 3 || taskModel.type == 5
        (getBinding() as SwapFaceResultBinding).img.isVisible = !isAnimationType
        if (isAnimationType) {
            val videoPlayer = getVideoPlayer()
            // Sets up looping, touch-free playback of the result URL with no orientation handling
            // before starting.
            videoPlayer.setUp(taskModel.url, true, "")
            videoPlayer.setIsTouchWiget(false)
            videoPlayer.setNeedOrientationUtils(false)
            videoPlayer.setLooping(true)
            videoPlayer.setGSYStateUiListener(TaggedCallback(this, taskModel, 28))
            videoPlayer.startPlayLogic()
        }
        val cardAdapter = CardAdapter(false)
        (getBinding() as SwapFaceResultBinding).recyclerView.layoutManager = GridLayoutManager(this, 3)
        (getBinding() as SwapFaceResultBinding).recyclerView.adapter = cardAdapter
        cardAdapter.itemClickListener = TaggedCallback(cardAdapter, this, 27)
        viewModel.cardList.observe(
            this,
            CallbackObserver(
                cardAdapter::submitList,
                '\u0000'
            )
        )
        Glide.with((getBinding() as SwapFaceResultBinding).img)
            .load(taskModel.url)
            .into((getBinding() as SwapFaceResultBinding).img)
        // Loads cards for the grid; results reach the adapter through the cardList observer
        // registered above.
        viewModel.getCardRandomly(taskModel.cardId, taskModel.tmplId)
        (getBinding() as SwapFaceResultBinding).btnSave.setOnClickListener(ResultClickListener(this, 1))
        (getBinding() as SwapFaceResultBinding).nestedScrollView.setOnScrollChangeListener(ResultScrollListener(this, 0))

        (getBinding() as SwapFaceResultBinding).tvShare.setOnClickListener(ResultClickListener(this, 2))
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever player matches the task type so playback stops while the screen is
        // hidden.
        getVideoPlayer().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // A player that never started is started fresh, a paused one resumes; any other state is
        // left alone.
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
        outState.putFloat("topBarAlpha", (getBinding() as SwapFaceResultBinding).topBar.alpha)
        // Saves the task as JSON so onCreate can rebuild it when the intent extras are not reread.
        outState.putString("taskModel", AppContext.gson.toJson(taskModel))
    }
}
