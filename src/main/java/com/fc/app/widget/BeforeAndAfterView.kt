package com.fc.app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.compare.BeforeAfterCallback
import app.compare.BitmapLoadTask
import app.compare.DispatchRunnable
import com.facechat.deepswap.R

class BeforeAndAfterView : RelativeLayout, BeforeAfterCallback {

    companion object {
        private val initialValue = 0
    }

    private val noProgress = -1
    private val lastProgress = noProgress
    private val defaultProgress = 50
    val seekBar: SeekBar
    private val leftImage: ImageView
    private val rightImage: ImageView

    /** Drawable resource of the before (left) image; -1 while none is set, which skips the load. */
    var leftImageRes: Int? = noProgress
    /** Drawable resource of the after (right) image; -1 while none is set, which skips the load. */
    var rightImageRes: Int? = noProgress
    /** Initial position of the divider, in percent. */
    var startProgress: Int? = defaultProgress
    val leftImageView: ImageView get() = leftImage
    val rightImageView: ImageView get() = rightImage

    /**
     * Loads the before ([leftUrl]) and after ([rightUrl]) images into the two halves, with the
     * divider where the bar currently stands.
     */
    fun setImageUrls(leftUrl: String, rightUrl: String) {
        BitmapLoadTask(leftImage, rightImage, seekBar, seekBar.progress, this).execute(leftUrl, rightUrl)
    }

    /**
     * Takes a percentage and scales it by 100, so 50 sets the bar to 5000; values above 100 pin to
     * 10000 and negatives pin to 0.
     */
    private fun setProgress(progress: Int) {
        var newProgress = progress
        if (newProgress < 0) {
            newProgress = 0
        } else if (newProgress > 100) {
            newProgress = 10000
        } else newProgress *= 100
        seekBar.progress = newProgress
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_before_and_after, this)
        seekBar = view.findViewById(R.id.ptSeekBar)
        leftImage = view.findViewById(R.id.ptBackgroundImageLeft)
        rightImage = view.findViewById(R.id.ptBackgroundImageRight)
        setProgress(defaultProgress)
        // 初始化完成后投递到主线程执行
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 0))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : this(context, attrs, defStyleAttr)

}
