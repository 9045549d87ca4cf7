/*
 * Acts as a single function object for one of two observers of the AI video result activity,
 * chosen by tag; the value is cast to the type that observer expects.
 */
package app.preview.callback

import android.view.View
import analytics.SubscriptionManager
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.AiVideoResultActivity
import java.util.Objects

class ResultModelCallback(
    private val activity: AiVideoResultActivity,
    private val tag: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (tag) {

            // Tag 0 takes a user update. Only while subscription polling is active does it clear
            // the view model's cache and reload the template by the task's template and card ids,
            // as strings.
            0 -> {
                val user = value as UserEntity?
                if (SubscriptionManager.pollingActive) {
                    Objects.toString(user)

                    activity.resultViewModel.cache.clear()
                    activity.resultViewModel.loadTemplate(
                        activity.taskModel.tmplId.toString(),
                        activity.taskModel.cardId.toString()
                    )
                }
            }

            else -> {
                // Any other tag takes the loaded template. Null hides the regenerate button and
                // keeps the activity's current item; a template shows the button and becomes the
                // item that regenerate and navigation use.
                val templateModel = value as TemplateModel?
                activity.binding.tvRegenerate.visibility =
                    if (templateModel != null) View.VISIBLE else View.GONE
                if (templateModel != null) {
                    activity.item = templateModel
                }
            }
        }
    }
}
