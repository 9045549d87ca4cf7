/*
 * Routes a child-view tap to one of two handlers, chosen by type. With 0, target is treated as a
 * TaskFragment and the tapped task is downloaded. With any other value, it is treated as a
 * CustomVideoActivity, which either shows a warning or opens the image picker. The handlers are
 * private extension functions, so inside them this is the cast target.
 */
package mywork

import analytics.AnalyticsTracker
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.custom.CustomVideoActivity

/**
 * 任务项目点击监听器
 *
 */
class TaskItemClickListener(val target: Any, private val type: Int) : BaseQuickAdapter.OnItemChildClickListener<Any> {

    /**
     * 项点击事件处理
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (type) {
            // target must match type; a mismatch fails the cast with ClassCastException.
            0 -> (target as TaskFragment).onItemClick(adapter, view, position)
            else -> (target as CustomVideoActivity).onItemClick(adapter, view, position)
        }
    }

    /**
     * TaskFragment 的项点击事件处理
     */
    private fun TaskFragment.onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1003))
        // The task comes from the fragment's own adapter through e, not from the adapter argument.
        AppHolder.app.downloadWithPermission(
            requireActivity() as AppCompatActivity,
            this.adapter().e(position) as TaskModel,
        )
    }

    /**
     * CustomVideoActivity 的项点击事件处理
     */
    private fun CustomVideoActivity.onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // With three or more images already chosen, the picker is not opened; instead a centered
        // toast with a custom layout stretched to screen width is shown.
        if (imageList.size >= 3) {
            val toast = Toast(AppHolder.app)
            val layout = LayoutInflater.from(AppHolder.app).inflate(R.layout.toast_supports_two_images, null)
            layout.layoutParams = ViewGroup.LayoutParams(AppHolder.app.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.minimumWidth = AppHolder.app.resources.displayMetrics.widthPixels
            toast.view = layout
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            // The picker is limited to images; its result goes to the activity's pickMediaLauncher
            // callback.
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            pickMediaLauncher.launch(request)
        }
    }

}
