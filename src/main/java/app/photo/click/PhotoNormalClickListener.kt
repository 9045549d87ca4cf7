/*
 * Routes a click on the selected-photo screen by the action code given at construction. Code 0
 * closes the activity. Code 1 logs a tap for the current template and then asks the view model to
 * check template access. Any other code opens the function fragment for that same template. Every
 * branch reads templateModel from the activity at click time, so the listener holds no template
 * state of its own.
 */
package app.photo.click

import android.view.View
import analytics.AnalyticsTracker
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import navigation.FragmentNavigator
import g9.requireTemplateAccessInPresenter

class PhotoNormalClickListener(
    private val activity: PhotoNormalSelectedActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                val templateModel = activity.templateModel
                AnalyticsTracker.logFuncTap(
                    templateModel.funcType.toString(),
                    templateModel.classifyId.toString(),
                    templateModel.id.toString()
                )
                // handleFun is passed as a reference bound to this activity, so the follow-up runs
                // on the same instance that received the click.
                activity.viewModel.requireTemplateAccessInPresenter(
                    activity,
                    activity.templateModel,
                    15,
                    activity::handleFun
                )
            }
            else -> {
                FragmentNavigator.openFunction(
                    activity.supportFragmentManager,
                    activity.templateModel.funcType,
                    activity.templateModel.classifyId,
                    activity.templateModel.id
                )
            }
        }
    }

}
