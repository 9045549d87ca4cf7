/*
 * A StandardGSYVideoPlayer that keeps all inherited playback behaviour and only supplies its own
 * layout through getLayoutId.
 */
package com.fc.app.widget

import android.content.Context
import android.util.AttributeSet
import com.facechat.deepswap.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class AutoVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_video_auto
    }
}
