/*
 * Closes the account binding screen, first starting MainActivity as the root of a new task when
 * openMain is set.
 */
package app.module.ui

import android.content.Intent
import android.view.View
import com.fc.app.module.MainActivity
import com.fc.app.module.other.BindAccountActivity

/**
 * 绑定账号页面的点击监听器
 * @param openMain 是否需要跳转主界面
 * @param activity BindAccountActivity 实例
 */
class BindAccountClickListener (
    private val openMain: Boolean,
    private val activity: BindAccountActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val requestId: Int = BindAccountActivity.requestId
        if (openMain) {
            val intent: Intent = Intent(activity, MainActivity::class.java)
            // Clearing the task removes every activity below, so MainActivity is left alone in the
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
