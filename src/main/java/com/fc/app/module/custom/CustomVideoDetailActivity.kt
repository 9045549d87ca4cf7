/*
 * Shows one prompt's detail screen. It reads a PromptModel from the JSON "promptModel" extra,
 * shows its prompt text and plays its first non-empty cover URL inside a card. The activity
 * registers itself as the player's size listener before playback is posted, so onVideoSizeChanged
 * can reshape the card once the player reports the video's dimensions. The copy and generate
 * buttons each hand the click to a new DetailClickListener, with codes 1 and 2.
 */
package com.fc.app.module.custom

import android.annotation.SuppressLint
import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.AppContext
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.fc.app.data.model.PromptModel
import app.ui.binding.CustomVideoDetailBinding
import listener.VideoSizeChangedListener
import app.templatepreview.BasePlayerActivity
import app.custom.video.DetailClickListener

class CustomVideoDetailActivity : BasePlayerActivity<ViewBinding>(), VideoSizeChangedListener {
    /**
     * Set only in onCreate when the extra is present; without it the activity finishes before
     * anything reads this.
     */
    lateinit var promptModel: PromptModel

    override fun onVideoSizeChanged(width: Int, height: Int, url: String) {
        // Zero or negative sizes leave the ratio as it was; a 1080x1920 video sets "1080:1920",
        // which gives a portrait card.
        if (width > 0 && height > 0) {
            val bd = binding as CustomVideoDetailBinding
            bd.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "$width:$height"
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return CustomVideoDetailBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //视频详情页
        val bd = binding as CustomVideoDetailBinding
        // 为系统栏留出边距
        ViewCompat.setOnApplyWindowInsetsListener(bd.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Every side gets its system-bar inset, so content stays clear of both the status bar
            // and the navigation bar.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val model = intent.getStringExtra("promptModel")
        if (model != null) {
            promptModel = AppContext.gson.fromJson(model, PromptModel::class.java)
        } else {
            // Returning here skips the event, the views and the listeners, so the uninitialised
            // promptModel is never read.
            finish()
            return
        }

        AnalyticsTracker.dispatchEvent(eventName = AnalyticsTracker.eventCode(1119))

        bd.contentText.text = promptModel.prompt

        //视频
        val videoPlayer = getPlayer()
        videoPlayer.setVideoSizeChangedListener(this)
        // post runs playVideo on a later pass of the main thread, after onCreate returns and the
        // views are attached.
        bd.root.post {
            // Empty strings are skipped; a null cover list, or one with no non-empty entry, passes
            // null.
            playVideo(bd.container, bd.thumbView, promptModel.coverUrl?.firstOrNull { it.isNotEmpty() })
        }

        bd.backImage.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity closes.
            onBackPressedDispatcher.onBackPressed()//返回
        }
        bd.copyImage.setOnClickListener {
            DetailClickListener(this, 1).onClick(it)
        }
        bd.generateText.setOnClickListener {
            //生成按钮
            DetailClickListener(this, 2).onClick(it)
            /* decompiler reconstruction: PromptModel has no callback, functionName or tmplId; the
               prompt goes back to CustomVideoActivity as the "promptModel" result instead
            if (promptModel.callback == 1) {
                finish()
                promptModel.callback(promptModel, but = promptModel.functionName)
            } else {
                VideoMakeActivity.start(
                    this,
                    promptModel.tmplId.toString(),
                    promptModel = promptModel
                )
            }

            */
        }
    }
}
