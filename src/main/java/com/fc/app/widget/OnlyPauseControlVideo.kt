/*
 * Makes the StandardGSYVideoPlayer surface a play/pause toggle: once playback has started, each
 * tap on the view also fires the start button's click after the base class's own handling. Drags
 * cannot seek or change volume or brightness, because the base flags are cleared after each move.
 * The start button follows the player state, either animating an ENPlayView or swapping drawables
 * on an ImageView.
 */
package com.fc.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.facechat.deepswap.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import moe.codeest.enviews.ENPlayView

class OnlyPauseControlVideo: StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?): super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context?): super(context)

    override fun getLayoutId(): Int {
        return R.layout.layout_video_voice_result
    }

    override fun onClickUiToggle(event: MotionEvent?) {
        super.onClickUiToggle(event)
        // Before the first playback a tap does only what the base class does.
        if (!mHadPlay) {
            return
        }

        clickStartIcon()
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false

    }

    override fun updateStartImage() {
        if(mStartButton is ENPlayView) {
            val enPlayView = mStartButton as ENPlayView
            enPlayView.duration = 500
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> enPlayView.play()
                // An ENPlayView shows its paused form for errors as well; an ImageView gets its
                // own error drawable.
                CURRENT_STATE_ERROR -> enPlayView.pause()
                else -> enPlayView.pause()
            }
        } else if(mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.ic_voice_result_pause)
                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_click_error_selector)
                else -> imageView.setImageResource(R.drawable.ic_voice_result_play)
            }
        }
    }
}
