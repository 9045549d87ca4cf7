/*
 * A minimal video controller that reports layout id 0, always declines the network warning and
 * adds no control components of its own.
 */
package com.fc.app.module.preview.controller

import android.content.Context
import android.util.AttributeSet

import xyz.doikki.videoplayer.controller.BaseVideoController

class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }
}
