/*
 * Adjusts the activity's recyclerView bottom padding for window insets and, on a long press,
 * passes the pressed TemplateModel to its onMake together with the adapter's item list and the
 * position. Both callbacks reach the activity through the same constructor reference, and its
 * binding is cast to ActivityClassifyVideoListBinding to reach the list.
 */
package app.chooser

import android.view.View
import analytics.AppContext
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.callback.OnItemLongClickListener
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.home.ClassifyVideoListActivity
import app.ui.binding.ActivityClassifyVideoListBinding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
class ClassifyItemListener(val activity: ClassifyVideoListActivity) : OnApplyWindowInsetsListener,
    OnItemLongClickListener {

    /**
     * Bottom padding is 62 dp plus windowInsets.systemWindowInsetBottom. For example, at density 2 with a 40 px bottom inset,
     * that is 124 + 40 = 164 px. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        with((activity.binding as ActivityClassifyVideoListBinding).recyclerView) {
            val barBottom = AppContext.dpToPxInt(62) + windowInsets.systemWindowInsetBottom
            // Only the bottom padding changes; the current left, top and right padding are passed
            // back as they are.
            setPadding(paddingLeft, paddingTop, paddingRight, barBottom)
        }
        return windowInsets
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val clickedItem = adapter.getItem(position)

        val template = clickedItem as TemplateModel?
        if (template == null) return
        val listKey = adapter.items as List<TemplateModel>
        // onMake gets the adapter's whole item list and the position, not only the pressed
        // template.
        template.onMake(activity, listKey, position)
    }
}
