/*
 * Shows or hides a list item's thumbnail image as the play state changes; it loads no image itself
 * and ignores the other callbacks.
 */
package com.fc.app.module.preview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import app.ui.binding.LayoutThumbBinding

import xyz.doikki.videoplayer.controller.IControlComponent as b

import xyz.doikki.videoplayer.controller.ControlWrapper
class ThumbViewInListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), b {

    private val binding: LayoutThumbBinding =
        LayoutThumbBinding.inflate(LayoutInflater.from(getContext()), this, true);

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View {
        return this;
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * States 0 and 4 show the thumbnail and state 3 hides it, so the image comes back in state 4,
     * where ThumbView keeps it hidden; other states change nothing.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            0 -> binding.ivThumb.visibility = VISIBLE
            3 -> binding.ivThumb.visibility = GONE
            4 -> binding.ivThumb.visibility = VISIBLE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun setProgress(videoWidth: Int, videoHeight: Int) {

    }

}
