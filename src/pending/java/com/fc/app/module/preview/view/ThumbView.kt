package com.fc.app.module.preview.view

import app.dispatch2.CoverImageLoadCallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.binding.LayoutThumbBinding

import com.bumptech.glide.Glide

import com.bumptech.glide.request.RequestOptions as f_2
import vk.b

import xyz.doikki.videoplayer.controller.ControlWrapper as i_2
class ThumbView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), b {

    private val binding: LayoutThumbBinding =
        LayoutThumbBinding.inflate(LayoutInflater.from(getContext()), this, true);

    override fun f(controlWrapper: i_2) {
    }

    override fun getView(): View {
        return this;
    }

    override fun c(isVisible: Boolean, anim: AlphaAnimation) {
    }


    /**
     * Other states leave the thumbnail unchanged.
     */
    override fun a(playState: Int) {
        when (playState) {
            0 -> binding.ivThumb.visibility = VISIBLE
            // Both 3 and 4 hide the cover, so once playback starts it stays hidden until state 0
            // returns.
            3 -> binding.ivThumb.visibility = GONE
            4 -> binding.ivThumb.visibility = GONE
        }
    }

    /**
     * A null url is handed to Glide unchanged.
     */
    fun loadThumb(options: f_2, url: String?) {
        // Create a new request with the given options and URL
        val requestBuilder = Glide.with(this).i(options).k().load(url).g(v4.l_2.b)

        // The callback gets this view and the code 1, and the builder itself is passed in too.
        requestBuilder.into(CoverImageLoadCallback(this, 1), null, requestBuilder, n5.f_2.a)
    }

    /**
     * Exposes the cover image so callers can set or load it directly.
     */
    fun getThumb(): ImageView {
        return binding.ivThumb;
    }

    override fun e(playerState: Int) {

    }

    override fun d(isLocked: Boolean) {

    }

    override fun b(videoWidth: Int, videoHeight: Int) {

    }

}
