/*
 * A gesture-enabled video controller with layout id 0 that always declines the network warning and
 * carries a play-icon component.
 */
package com.fc.app.module.preview.controller

import android.content.Context
import android.util.AttributeSet

import com.fc.app.module.preview.view.PlayView

import xyz.doikki.videoplayer.controller.GestureVideoController

class DetailController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GestureVideoController(context,attrs,defStyleAttr) {

    /**
     * Each instance registers its own PlayView as a control component at construction, passing
     * false as the second argument.
     */
    init {
        val playView=PlayView(context);
        addControlComponent(playView,false);
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
