/*
 * A cover-image component: loadThumb fetches a bitmap with Glide for the thumbnail, and play-state
 * changes decide whether the thumbnail is visible. The binding is public and getThumb returns the
 * same ImageView, so outside code can reach the thumbnail either way. Unlike ThumbViewInListItem,
 * it keeps the image hidden in state 4.
 */
package com.fc.app.module.preview.view

import app.dispatch2.CoverImageLoadCallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.binding.LayoutThumbBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions
import xyz.doikki.videoplayer.controller.IControlComponent as b

import xyz.doikki.videoplayer.controller.ControlWrapper
class ThumbView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), b {

    val binding: LayoutThumbBinding =
        LayoutThumbBinding.inflate(LayoutInflater.from(getContext()), this, true);

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View {
        return this;
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }


    /**
     * State 0 shows the cover, states 3 and 4 hide it, and any other state leaves it as it is.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            0 -> binding.ivThumb.visibility = VISIBLE
            3 -> binding.ivThumb.visibility = GONE
            4 -> binding.ivThumb.visibility = GONE
        }
    }

    /**
     * The given options are applied as defaults and the url may be null. Disk caching is off, so
     * the bitmap is not kept on disk between loads. The result goes to a CoverImageLoadCallback
     * rather than straight into the ImageView.
     */
    fun loadThumb(options: RequestOptions, url: String?) {
        // Create a new request with the given options and URL
        val requestBuilder = Glide.with(this).applyDefaultRequestOptions(options).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE)

        // The callback gets this view and the code 1.
        requestBuilder.into(CoverImageLoadCallback(this, 1))
    }

    fun getThumb(): ImageView {
        return binding.ivThumb;
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun setProgress(videoWidth: Int, videoHeight: Int) {

    }

}
