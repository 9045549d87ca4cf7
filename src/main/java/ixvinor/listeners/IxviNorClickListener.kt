/*
 * On click, action 0 finishes IxviNorActivity. Any other value calls FragmentNavigator.navigate
 * with the activity's supportFragmentManager and 11, 0, 0.
 */
package ixvinor.listeners

import android.view.View
import com.fc.app.module.audio.template.IxviNorActivity
import navigation.FragmentNavigator

/**
 * 类功能描述：声音模板页面的点击监听器
 */
class IxviNorClickListener(
    val activity: IxviNorActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            else -> FragmentNavigator.navigate(
                activity.supportFragmentManager,
                11, 0, 0
            )
        }
    }
}
