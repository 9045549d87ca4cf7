/*
 * A control component that toggles a play icon as the play state changes, and sends taps anywhere
 * on the view to a ButtonClickListener built with this view and 12. Properties initialize in
 * declaration order, so the layout is already inflated when the init block registers the click
 * listener. Only attach and the play-state callback do any work.
 */
package com.fc.app.module.preview.view

import app.dispatch2.ButtonClickListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import app.ui.binding.LayoutPlayBinding

import xyz.doikki.videoplayer.controller.IControlComponent as b

import xyz.doikki.videoplayer.controller.ControlWrapper
class PlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), b {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until attach stores the wrapper, so any reader must handle the null case.
     */
    var controlWrapper: ControlWrapper? = null;
    private val binding: LayoutPlayBinding =
        LayoutPlayBinding.inflate(LayoutInflater.from(getContext()), this, true);

    init {
        this.setOnClickListener(ButtonClickListener(this, 12))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * State 3 hides the play icon and state 4 shows it again; every other state leaves the icon as
     * it is.
     */
    override fun onPlayStateChanged(playState: Int) {
        //播放状态改变
        when (playState) {
            3 -> {
                binding.ivPlay.setVisibility(View.GONE)
            }
            4 -> {
                binding.ivPlay.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun setProgress(videoWidth: Int, videoHeight: Int) {

    }

}
