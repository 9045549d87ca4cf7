/*
 * A View callback whose invoke does nothing, shared through one static instance.
 */
package garberio.ui

import android.view.View

/**
 * 类功能描述：忽略视图操作
 */
class IgnoreViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 不执行任何操作
    }

    companion object {
        @JvmField
        val instance = IgnoreViewAction()
    }
}
