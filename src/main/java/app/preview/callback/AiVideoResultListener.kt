/*
 * Routes two kinds of events from the AI video result screen into its activity: a long press on a
 * template in the activity's template list, and window inset changes. It keeps no state of its
 * own. Each call reads the activity's adapter, task model and binding at that moment, so it must
 * only be attached after those exist.
 */
package app.preview.callback

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import analytics.AppContext.gson
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.callback.OnItemLongClickListener
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.AiVideoDetailActivity
import com.fc.app.module.preview.AiVideoResultActivity

class AiVideoResultListener(
    private val activity: AiVideoResultActivity
) : OnApplyWindowInsetsListener, OnItemLongClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the activity's adapter items directly, so it must be in range and
        // point at a TemplateModel.
        val item = activity.templateAdapter.items[position] as TemplateModel

        // Long-pressing the template the current task was made from does nothing; any other
        // template opens its detail screen, passed as JSON under "templateModel".
        if (activity.taskModel.tmplId != item.id) {
            val intent = Intent(activity, AiVideoDetailActivity::class.java).apply {
                putExtra("templateModel", gson.toJson(item))
            }
            activity.startActivity(intent)
        }
    }


    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The title moves below the status bar and the root gets bottom padding for the navigation
        // bar; the insets are returned unconsumed so child views still see them.
        activity.binding.layoutTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = insets.systemWindowInsetTop
        }

        activity.binding.root.updatePadding(
            bottom = insets.systemWindowInsetBottom
        )
        return insets
    }
}
