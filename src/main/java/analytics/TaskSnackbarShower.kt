/*
 * Posts the finished task to the app-wide EventViewModel, then shows an indefinite Snackbar pinned
 * near the top of the activity. The Snackbar carries the task's thumbnail, a message chosen by
 * task type, a close button and a check button. Swipes on the content go through
 * GestureTouchListener, which holds the snackbar.
 */
package analytics

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dialog2.ClickDispatcher
import app.events2.EventViewModel
import app.preview.callback.TemplateActionListener
import app.viewmodel2.AppViewModelStoreOwner
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.google.android.material.snackbar.Snackbar
import app.tasks.AppHolder

class TaskSnackbarShower(private val task: TaskModel, private val activity: Activity) {

    fun show() {
        val appViewModel = AppViewModelStoreOwner.getAppViewModel() as EventViewModel
        appViewModel.post(task, TaskModel::class.java.name)
        var view: View? = activity.findViewById<View>(android.R.id.content)
        // 向上查找可承载 Snackbar 的父布局
        var parentGroup: ViewGroup? = null
        // Walks up the parent chain from the content view and stops at the first
        // CoordinatorLayout, or at the content FrameLayout itself. Any other FrameLayout is kept
        // as a fallback and replaced by each FrameLayout further up.
        do {
            if (view is CoordinatorLayout) {
                parentGroup = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    parentGroup = view
                    break
                }
                parentGroup = view
            }
            if (view != null) {
                val parent = view.parent
                view = if (parent is View) parent else null
            }
        } while (view != null)
        // Thrown when the chain holds neither layout type, including when the content view lookup
        // returns null.
        val group = parentGroup
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        val snackbar = Snackbar.make(group, "", Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar.view as ViewGroup
        val container = activity.layoutInflater.inflate(R.layout.snackbar_notify, null)
        // A color of 0 is transparent, so only the inflated notification layout is visible.
        snackbar.view.setBackgroundColor(0)

        container.setOnTouchListener(GestureTouchListener(activity, snackbar))
        // The cast needs the snackbar view's parent to give it FrameLayout.LayoutParams, or a
        // ClassCastException is thrown.
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        // Insets of 8 dp at the sides, 80 dp from the top and 20 dp below, with a fixed height of
        // 76 dp.
        params.setMargins(AppContext.dpToPxInt(8), AppContext.dpToPxInt(80), AppContext.dpToPxInt(8), AppContext.dpToPxInt(20))
        params.height = AppContext.dpToPxInt(76)
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        layout.layoutParams = params
        val ivThumb = container.findViewById<View>(R.id.ivThumb) as ImageView
        // Uses the cover when present and falls back to the task URL. bg_make is shown while
        // loading and on error.
        val urlStr = task.cover ?: task.url
        com.bumptech.glide.Glide.with(AppHolder.app)
            .load(urlStr)
            .apply(
                com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.bg_make).error(R.drawable.bg_make))
            .into(ivThumb)
        container.findViewById<View>(R.id.btnClose).setOnClickListener(ClickDispatcher(snackbar, 4))
        val tvContent = container.findViewById<TextView>(R.id.tvContent)
        // Types 4 and 5 share the AI-video message, 11 gets voice clone, 21 and 22 get voice
        // imitate, and every other type gets the generic message.
        val notifyText = when (task.type) {
            4 -> R.string.notify_make_ai_video_success
            5 -> R.string.notify_make_ai_video_success
            11 -> R.string.notify_make_voice_clone_ok
            21, 22 -> R.string.notify_make_voice_imitate_ok
            else -> R.string.notify_make_ok
        }
        tvContent.setText(notifyText)
        container.findViewById<View>(R.id.btnCheck).setOnClickListener(TemplateActionListener(2, snackbar, task, activity))
        // Index 0 makes the notification the first child, so the snackbar's own default views are
        // drawn over it.
        layout.addView(container, 0)

        // 交给 Snackbar 管理器排队显示
        snackbar.show()
    }
}
