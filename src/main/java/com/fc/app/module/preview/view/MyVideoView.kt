/*
 * A VideoView that passes every video size change to an optional listener, together with the
 * inherited mUrl, after the base class has handled it.
 */
package com.fc.app.module.preview.view

import android.content.Context
import android.util.AttributeSet

import listener.VideoSizeChangedListener

import xyz.doikki.videoplayer.player.VideoView

class MyVideoView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null) : VideoView(context, attrs){

    // Exposed as a public Java field as well as through the setter; only the field can be set back
    // to null, which stops the callbacks.
    @JvmField
    var videoSizeChangedListener: VideoSizeChangedListener? = null;
    //大小变化回调
    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
        super.onVideoSizeChanged(videoWidth, videoHeight)
        videoSizeChangedListener?.onVideoSizeChanged(videoWidth,videoHeight,mUrl)

    }

    fun setVideoSizeChangedListener(listener: VideoSizeChangedListener){
        videoSizeChangedListener=listener
    }
}
