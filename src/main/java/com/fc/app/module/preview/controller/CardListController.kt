/*
 * A bare video controller for the card list: it gives layout id 0 and always answers false when
 * asked whether to show a network warning.
 */
package com.fc.app.module.preview.controller

import android.content.Context
import android.util.AttributeSet

import xyz.doikki.videoplayer.controller.BaseVideoController

class CardListController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
