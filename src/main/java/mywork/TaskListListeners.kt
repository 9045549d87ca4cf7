/*
 * Bundles three listeners for TaskFragment's work list: pull-to-refresh, row taps and window
 * insets. Refresh and taps read and write the fragment's page, position and adapter. A tap is
 * dispatched on task status. Inset handling pads the bottom of the list so the last rows clear the
 * system bar and a bottom area whose size depends on a stored preference.
 */
package mywork

import analytics.AnalyticsTracker
import analytics.PrefsStore
import analytics.dp
import android.view.View
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.ui.binding.MineWorkListBinding

/**
 * 任务列表监听器
 *
 */
class TaskListListeners(val fragment: TaskFragment) : androidx.core.view.OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemClickListener<Any>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 重置页面
     */
    override fun onRefresh() {
        // Paging restarts from the first page before the counts are reloaded for it.
        fragment.page = 1
        fragment.viewModel().refreshCounts(fragment.page)
    }

    /**
     * 项点击事件
     */
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val task = fragment.adapter().e(position) as TaskModel
        // Statuses 0 and 1 are still running and get only a toast. Status -1 reopens the make
        // screen. Any other status, such as 2, logs event 1001 and opens the result.
        if (task.status == 0 || task.status == 1) {
            Toast.makeText(fragment.context, fragment.getString(R.string.task_working), Toast.LENGTH_SHORT).show()
        } else if (task.status == -1) {
            val mActivity = fragment.requireActivity()
            task.goMakeActivity(mActivity)
        } else {
            val productStr = when (fragment.position) {
                0 -> "video"
                1 -> "photo"
                2 -> "audio"
                else -> ""
            }
            if (productStr.isNotEmpty()) {
                val code = AnalyticsTracker.eventCode(1001)
                AnalyticsTracker.dispatchEvent(code, hashMapOf(AnalyticsTracker.productKey to productStr))
            }
            task.onResult(fragment.requireContext())
        }
    }

    /**
     * 应用窗口Insets
     */
    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val flow = PrefsStore.getString("mine_flow_us", "")
        // extra is 0 only when the stored value exists and is empty; a null or non-empty value
        // adds 60dp.
        val extra = if (flow != null && flow.length == 0) 0 else 60.dp
        val rv = (fragment.binding() as MineWorkListBinding).recyclerView
        val bottom = insets.systemWindowInsetBottom
        // Example: a 48px bottom inset with a non-empty preference gives 60dp + 48px + 60dp.
        val paddingBottom = 60.dp + bottom + extra
        rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, paddingBottom)
        // The insets are returned unconsumed.
        return insets
    }

}
