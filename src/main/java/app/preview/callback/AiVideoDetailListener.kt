/*
 * Both the window-insets listener and the long-press listener for the detail activity's template
 * list. A long press makes the pressed template the only selected one, then points the thumbnail,
 * posted hint, title and coin and ad views at it. Insets move the title below the top inset and
 * pad the root above the bottom inset.
 */
package app.preview.callback

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.callback.OnItemLongClickListener
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.AiVideoDetailActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
class AiVideoDetailListener(
    private val activity: AiVideoDetailActivity
) : OnApplyWindowInsetsListener, OnItemLongClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val detailActivity = activity
        // Every flag is cleared before the pressed item is marked, so exactly one template ends up
        // selected. A non-TemplateModel item would throw at this cast.
        detailActivity.templateAdapter.items.forEach { item ->
            (item as TemplateModel).selected = false
        }
        // The position indexes the adapter's items directly, so an out-of-range position throws
        // here before any view changes.
        detailActivity.selectedModel = detailActivity.templateAdapter.items[position] as TemplateModel
        detailActivity.selectedModel.selected = true
        // The whole list is rebound, because any row's selected flag may have changed.
        detailActivity.templateAdapter.notifyDataSetChanged()
        detailActivity.binding
            .thumbView
            .loadThumb(
                options = detailActivity.placeholderOptions,
                url = detailActivity.selectedModel.coverUrl
            )
        // The hint is posted to the view's queue, so it runs after this callback and reads the
        // selectedModel set above.
        detailActivity.binding
            .root
            .post(HintUpdater(detailActivity, 1))
        detailActivity.binding
            .tvTitle
            .text = detailActivity.selectedModel.name
        detailActivity.selectedModel.toString()
        // detailViewModel is lazy, and its first access here may create the view model. No
        // completion callback is passed.
        detailActivity.detailViewModel
            .value
            .bindTemplate(
                templateModel = detailActivity.selectedModel,
                tvCoins = detailActivity.binding.tvCoins,
                coinsDesc = detailActivity.binding.tvCoinsDesc,
                adIcon = detailActivity.binding.ivAd,
                owner = detailActivity,
                callback = null
            )
    }

    /**
     * The same insets object is returned, so the insets are not consumed and views further along
     * still receive them.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat =
        insets.also { inset ->
            activity.binding
                .layoutTitle
                .apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // Values are assigned, not added, so repeated inset dispatches do not
                        // stack margins or padding.
                        topMargin = inset.systemWindowInsetTop
                    }
                }
            activity.binding
                .root
                .run {
                    updatePadding(bottom = inset.systemWindowInsetBottom)
                }
        }
}
