/*
 * A control component (imported as b) that shows or hides a progress bar as the play state
 * changes, and raises itself above its sibling views for some states. The layout is inflated into
 * this FrameLayout when the object is built, so the binding is ready before any callback arrives.
 * The other interface callbacks do nothing.
 */
package com.fc.app.module.preview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import app.ui.binding.LayoutLoadingBinding

import xyz.doikki.videoplayer.controller.IControlComponent as b

import xyz.doikki.videoplayer.controller.ControlWrapper
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), b {
    private val binding: LayoutLoadingBinding =
        LayoutLoadingBinding.inflate(LayoutInflater.from(getContext()),this, true);

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View {
        //返回当前的组件View
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * States 1 and 6 show the bar; -1, 0, 2, 3, 4 and 7 hide it; -1 also calls bringToFront. Any
     * value not listed changes nothing.
     */
    override fun onPlayStateChanged(playState: Int) {
        //播放状态改变
        when (playState) {
            -1 -> {
                binding.progressBar.setVisibility(View.GONE)
                bringToFront()
            }
            0, 2, 3, 4, 7 -> {
                binding.progressBar.setVisibility(View.GONE)
            }
            1, 6 -> {
                binding.progressBar.setVisibility(View.VISIBLE)
            }
            // State 5 only raises the view; the progress bar keeps whatever visibility an earlier
            // state gave it.
            5 -> {
                bringToFront()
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
