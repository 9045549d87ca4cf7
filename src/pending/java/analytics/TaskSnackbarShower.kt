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
import com.google.android.material.snackbar.SnackbarContentLayout
import app.tasks.AppHolder

class TaskSnackbarShower(private val task: TaskModel, private val activity: Activity) {

    fun show() {
        val appViewModel = AppViewModelStoreOwner.getAppViewModel() as EventViewModel
        appViewModel.post(task, TaskModel::class.java.name)
        var view: View? = activity.findViewById<View>(android.R.id.content)
        // 向上查找可承载 Snackbar 的父布局
        var parentGroup: ViewGroup? = null
        // Walks up from the content view. A CoordinatorLayout ends the search, the content
        // FrameLayout also ends it, and any other FrameLayout is kept as a fallback.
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
        // Throws when no CoordinatorLayout or FrameLayout lies on the path upward.
        val group = parentGroup
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        val context = group.context
        val inflater = LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(tc.g_2.A)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        // The mtrl layout is used only when both styled attributes resolve, since -1 marks a
        // missing one.
        val contentLayout = inflater.inflate(
            if (resourceId != -1 && resourceId1 != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            group,
            false
        ) as SnackbarContentLayout
        val snackbar = tc.g_2(context, group, contentLayout, contentLayout)
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = ""
        snackbar.k = -2
        val layout = snackbar.i as ViewGroup
        val container = activity.layoutInflater.inflate(R.layout.snackbar_notify, null)
        // Colour 0 is fully transparent, so only the inflated container is visible.
        snackbar.i.setBackgroundColor(0)

        container.setOnTouchListener(GestureTouchListener(activity, snackbar))
        // Pinned to the top at full width and a fixed 76 dp height, with 8, 80, 8 and 20 dp
        // margins.
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        params.setMargins(AppContext.dps(8), AppContext.dps(80), AppContext.dps(8), AppContext.dps(20))
        params.height = AppContext.dps(76)
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        layout.layoutParams = params
        val ivThumb = container.findViewById<View>(R.id.ivThumb) as ImageView
        // Cover is preferred, and url is used only when cover is null. An empty cover is still
        // used.
        val urlStr = task.cover ?: task.url
        com.bumptech.glide.b.e(AppHolder.app)
            .p(urlStr)
            .D_2(
                (kotlin.collections.a_2.d(R.drawable.bg_make) as com.bumptech.glide.request.RequestOptions).r(R.drawable.bg_make))
            .G(ivThumb)
        container.findViewById<View>(R.id.btnClose).setOnClickListener(ClickDispatcher(snackbar, 4))
        val tvContent = container.findViewById<TextView>(R.id.tvContent)
        // Types 4 and 5 share one text, and 21 and 22 share another. Any other type gets the
        // generic message.
        val notifyText = when (task.type) {
            4 -> R.string.notify_make_ai_video_success
            5 -> R.string.notify_make_ai_video_success
            11 -> R.string.notify_make_voice_clone_ok
            21, 22 -> R.string.notify_make_voice_imitate_ok
            else -> R.string.notify_make_ok
        }
        tvContent.setText(notifyText)
        container.findViewById<View>(R.id.btnCheck).setOnClickListener(TemplateActionListener(2, snackbar, task, activity))
        // Index 0 places the container beneath the views already in the layout.
        layout.addView(container, 0)

        // 交给 Snackbar 管理器排队显示
        val manager = com.google.firebase.messaging.p_2.l()
        var timeout = -2
        val duration = snackbar.k
        // A duration of -2 is passed on unchanged. Any other value goes through oh.c_2.c first on
        // API 29 and above.
        if (duration != -2) {
            timeout = if (Build.VERSION.SDK_INT >= 29) {
                oh.c_2.c(snackbar.z, duration)
            } else {
                duration
            }
        }
        val callback = snackbar.t
        // The queue fields are read and changed only while holding manager.c.
        synchronized(manager.c) {
            if (manager.r(callback)) {
                val current = manager.f as tc.h_2
                current.b = timeout
                (manager.d as Handler).removeCallbacksAndMessages(current)
                manager.z(manager.f as tc.h_2)
            } else {
                val next = manager.g as tc.h_2?
                if (next != null && callback != null && next.a.get() === callback) {
                    (manager.g as tc.h_2).b = timeout
                } else {
                    manager.g = tc.h_2(timeout, callback)
                }
                val current = manager.f as tc.h_2?
                if (current == null || !manager.b(current, 4)) {
                    manager.f = null
                    manager.A()
                }
            }
        }
    }
}
