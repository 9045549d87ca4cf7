/*
 * A tab title that inherits colour transitioning unchanged; setMinScale ignores its argument.
 */
package com.fc.app.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class StarTabTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    fun setMinScale(minScale: Float) {
    }


}
