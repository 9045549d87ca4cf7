/*
 * Dispatches clicks on the AI video result screen by the tag given at construction, acting through
 * the activity's task, item and view model. Tag 0 closes the screen. Any tag above 2 navigates
 * with FragmentNavigator, using the current item's function type, classify id and id.
 */
package app.preview.callback

import android.view.View
import analytics.AnalyticsTracker
import app.tasks.AppHolder
import com.fc.app.module.preview.AiVideoResultActivity
import navigation.FragmentNavigator
import app.tasks2.requireTemplateAccess

class ResultClickListener(private val activity: AiVideoResultActivity,private val tag:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Tag 1 downloads the current task's result, with permission handling left to the
                // app holder's downloadWithPermission.
                AppHolder.app.downloadWithPermission(
                    activity = activity,
                    taskModel = activity.taskModel
                )
            }

            2 -> {
                // 埋点：再次生成按钮点击
                AnalyticsTracker.track(AnalyticsTracker.eventName(1112))

                // Tag 2 logs the event and then runs the template access check for the current
                // item. proceedToRegenerate is passed as the consumeCoins step, so regeneration
                // goes through that check rather than starting here.
                activity.resultViewModel.requireTemplateAccess(
                    activity = activity,
                    template = activity.item,
                    type = 13,
                    consumeCoins = activity::proceedToRegenerate)
            }

            else -> FragmentNavigator.navigate(
                activity.supportFragmentManager,
                activity.item.funcType,
                activity.item.classifyId,
                activity.item.id
            )
        }
    }
}
