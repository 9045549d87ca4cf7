/*
 * Handles a tap on a task row's child view. It logs an analytics event with the product name for
 * the fragment's tab, then opens a confirmation dialog. The dialog's confirm action is a
 * TaskOptionsCallback built from the fragment, the tapped position and the database session.
 */
package mywork

import analytics.AnalyticsTracker
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import callback.TaskOptionsCallback
import app.dialog2.ConfirmDialog
import app.task.DatabaseSession
/**
 * 任务框点击监听器
 *
 */
class TaskDialogClickListener(val fragment: TaskFragment, val helper: DatabaseSession) : BaseQuickAdapter.OnItemChildClickListener<Any> {

    /**
     * 项点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val productStr = when (fragment.position) {
            0 -> "video"
            1 -> "photo"
            2 -> "audio"
            else -> ""
        }
        // Tabs other than 0 to 2 map to an empty string and send no event.
        if (productStr.isNotEmpty()) {
            val code = AnalyticsTracker.eventCode(1002)
            AnalyticsTracker.dispatchEvent(code, hashMapOf(AnalyticsTracker.productKey to productStr))
        }
        val dialog = ConfirmDialog(fragment.requireActivity())
        dialog.onConfirm = TaskOptionsCallback(fragment, position, helper)
        dialog.show()
    }

}
