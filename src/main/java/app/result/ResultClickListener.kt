/*
 * Handles clicks on the face swap result page, with the behaviour chosen by the action code.
 * Action 0 closes, action 1 downloads, and any other value opens a dialog.
 */
package app.result

import android.view.View
import app.tasks.AppHolder
import com.fc.app.module.result.SwapFaceResultActivity
import navigation.FragmentNavigator

/**
 * 结果页面点击监听器
 * 负责处理结果页面的点击事件
 */
class ResultClickListener(private val activity: SwapFaceResultActivity, private val action: Int)
    : View.OnClickListener
{
    override fun onClick(view: View) {
        when (action) {
            // 返回按钮
            0 -> activity.finish()
            // The download call receives the activity and its task model.
            1 -> AppHolder.app.downloadWithPermission(activity, activity.taskModel)
            else -> FragmentNavigator.showDialog(
                activity.supportFragmentManager,
                activity.taskModel.type,
                activity.videoTemplateClassifyId ?: 0,
                activity.videoTemplateId ?: 0
            )
        }
    }
}
