/*
 * Handles taps in the clear-pen panel, with one listener class serving several buttons and each
 * instance fixed to one action by actionId. The ids map to closing, downloading, undo, redo,
 * dismissing the tip and starting the erase, and any other id opens a fragment for the current
 * template. All work goes through the activity it holds.
 */
package app.photo.clearpen

import analytics.AnalyticsTracker
import analytics.PrefsStore
import android.view.View
import app.tasks.AppHolder
import app.template2.TemplateViewModel2
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import navigation.FragmentNavigator

class ClearPenClickListener(
    private val activity: PhotoClearPenPanelActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // close
                activity.finish()
            }
            1 -> {
                // Does nothing while the activity has no task result; otherwise the app object is
                // asked to download it with a permission check.
                activity.taskModel?.let { AppHolder.app.downloadWithPermission(activity, it) }
            }
            2 -> {
                // runCatching swallows any exception from undo or the refresh, and the refresh
                // runs only if undo returned normally.
                activity.runCatching {
                    commandManager.undo()
                    workspace.refresh()
                }
            }
            3 -> {
                // As with undo: failures are ignored, and the refresh follows only a redo that
                // returned normally.
                activity.runCatching {
                    commandManager.redo()
                    workspace.refresh()
                }
            }
            4 -> {
                // hide the draw/clear tip for good
                PrefsStore.putBooleanPref("tip_clear_draw", false)
                activity.binding.btnTipDrawClear.visibility = View.GONE
            }
            5 -> {
                // start erasing
                val templateModel = activity.templateModel
                // The tap is logged before the access check, so it is recorded whether or not the
                // callback below ever runs.
                AnalyticsTracker.logFuncTap(
                    templateModel.funcType.toString(),
                    templateModel.classifyId.toString(),
                    templateModel.id.toString()
                )
                // startErasing is reached only from this callback, after requireTemplateAccess has
                // checked the activity's template.
                TemplateViewModel2.requireTemplateAccess(activity, activity.templateModel, 15) {
                    activity.startErasing()
                }
            }
            else -> {
                // Every id outside 0 to 5 lands here and opens a fragment for the template's
                // function, category and id.
                FragmentNavigator.show(
                    activity.supportFragmentManager,
                    activity.templateModel.funcType,
                    activity.templateModel.classifyId,
                    activity.templateModel.id
                )
            }
        }
    }
}
