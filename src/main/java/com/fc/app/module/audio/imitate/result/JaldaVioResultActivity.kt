/*
 * Shows a finished voice task, passed in the intent as JSON, and offers follow-up actions.
 * onCreate asks for a review, sets the title and picks the media path by dubType: 1 prepares audio
 * in the view model with the cover as a still image, and 2 plays the URL in the video player.
 * Buttons and the list's long press go to listener objects keyed by an index. Two LiveData
 * observers feed the playing state and the template list back into the screen. onPause and
 * onResume pause and resume the video player together with the activity.
 */
package com.fc.app.module.audio.imitate.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.imagechooser.BaseBindingActivity
import app.template2.MultiTypeAdapter
import app.ui.binding.JaldaVioResultBinding
import app.signin.ReviewLauncher
import app.voice.result.JaldaVioResultViewModel
import app.voice.result.VoiceResultClickListener
import app.voice.result.VoiceResultPlayerListener
import app.voice.result.VoiceResultObserver
import app.dispatch2.CallbackObserver
import analytics.AppContext
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class JaldaVioResultActivity : BaseBindingActivity<JaldaVioResultBinding>() {
    lateinit var taskModel: TaskModel
    val viewModel: JaldaVioResultViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens this result screen for [taskModel], passed as JSON in the "taskModel" extra. */
        fun start(context: android.content.Context, taskModel: com.fc.app.data.entity.TaskModel) {
            val intent = android.content.Intent(context, JaldaVioResultActivity::class.java)
            intent.putExtra("taskModel", analytics.AppContext.gson.toJson(taskModel))
            context.startActivity(intent)
        }
    }

    override fun createBinding() = JaldaVioResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReviewLauncher.requestReview()
        taskModel = AppContext.gson.fromJson(
            intent.getStringExtra("taskModel"), TaskModel::class.java
        )

        binding.title.text = taskModel.templateName
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = adapter

        // Any other value sets up neither audio nor video, which leaves only the title, the list
        // and the buttons.
        when (taskModel.dubType) {
            1 -> {
                val audioUrl = taskModel.url!!
                viewModel.audioUrl = audioUrl
                viewModel.prepareAudio(false)
                Glide.with(binding.thumbImage).load(taskModel.cover).apply(
                    RequestOptions().placeholder(R.drawable.bg_make)
                        .error(R.drawable.bg_make)
                ).into(binding.thumbImage)
            }

            2 -> {
                binding.videoPlayer.visibility = View.VISIBLE
                binding.btnPlay.visibility = View.GONE
                var url = taskModel.url!!
                // Plays the remote URL with GSY's cache-while-playing flag on and an empty title,
                // and the separate play button stays hidden on this path.
                binding.videoPlayer.setUp(url, true, "")
                binding.videoPlayer.setIsTouchWiget(true)

                // The cover is loaded into a standalone ImageView that the player uses as its
                // thumbnail.
                val imageView = ImageView(this)
                Glide.with(imageView).load(taskModel.cover).apply(
                    RequestOptions().placeholder(R.drawable.bg_make).error(R.drawable.bg_make)
                ).into(imageView)

                binding.videoPlayer.setThumbImageView(imageView)

                binding.videoPlayer.setNeedOrientationUtils(false)
                binding.videoPlayer.setShowDragProgressTextOnSeekBar(false)
                binding.videoPlayer.setGSYStateUiListener(VoiceResultPlayerListener(this))
                binding.videoPlayer.startPlayLogic()
            }

        }


        // The index on each listener selects its action: 0 for back, 1 for more, 2 for make, 3 for
        // play, 4 for save and 5 for report further down.
        binding.backButton.setOnClickListener(VoiceResultClickListener(this, 0))
        binding.ixviNorMoreButton.setOnClickListener(VoiceResultClickListener(this, 1))
        binding.makeButton.setOnClickListener(VoiceResultClickListener(this, 2))
        binding.btnPlay.setOnClickListener(VoiceResultClickListener(this, 3))
        binding.saveButton.setOnClickListener(VoiceResultClickListener(this, 4))
        adapter.setOnItemLongClickListener(VoiceResultPlayerListener(this))
        // Observer index 0 handles the playing state and 1 the recommended templates.
        viewModel.playingState.observe(this, CallbackObserver(VoiceResultObserver(this, 0)))
        viewModel.templates.observe(this, CallbackObserver(VoiceResultObserver(this, 1)))

        val cardId = taskModel.cardId
        val templateId = taskModel.tmplId
        // Requests a random set of voices for this task's card and template. The templates
        // observer is registered above, so the response is already observed when it arrives.
        viewModel.getVoiceListRandom(cardId, templateId)

        binding.report.setOnClickListener(VoiceResultClickListener(this, 5))
    }

    /**
     * Declared after onCreate in the source, but it is initialized at construction, so it already
     * exists when onCreate attaches it to the RecyclerView.
     */
    val adapter = MultiTypeAdapter(1)
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // A paused player is resumed. One still in the normal state, for example never started,
        // begins playback through startPlayLogic. Every other state is left alone.
        when (binding.videoPlayer.currentState) {
            GSYVideoView.CURRENT_STATE_PAUSE -> binding.videoPlayer.onVideoResume()
            GSYVideoView.CURRENT_STATE_NORMAL -> binding.videoPlayer.startPlayLogic()
        }
    }
}
