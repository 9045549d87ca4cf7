/*
 * Handles a click on one follow-us icon by opening that item's jumpUrl through AppContext.openUrl.
 */
package app.preview

import android.view.View
import analytics.AppContext
import app.ui.binding.LayoutFlowUsImageBinding
import com.fc.app.module.mine.bean.FlowUsDataBean

class FlowUsClickListener(
    private val binding: LayoutFlowUsImageBinding,
    private val model: FlowUsDataBean,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches open model.jumpUrl with the binding root's context, so the action value
        // has no effect on behaviour.
        when (action) {
            0 -> {
                val context = binding.root.context
                AppContext.openUrl(context, model.jumpUrl)
            }
            else -> {
                val context = binding.root.context
                AppContext.openUrl(context, model.jumpUrl)
            }
        }
    }
}
