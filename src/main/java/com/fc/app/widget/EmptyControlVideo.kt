/*
 * Shows a StandardGSYVideoPlayer with the layout_video_empty_control layout and no gesture
 * controls: double taps do nothing, and after the base class handles a surface drag, the flags it
 * may have set for seeking, volume and brightness are cleared, so a drag changes none of them.
 */
package com.fc.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.facechat.deepswap.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class EmptyControlVideo : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.layout_video_empty_control
    }

    override fun touchDoubleUp(e: MotionEvent) {}

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }
}
