/*
 * Click handler for the video making screen: cases 0 and 1 close the activity, and any other
 * caseIndex opens the template's screen through FragmentNavigator with its funcType, classifyId
 * and id.
 */
package app.dispatch2

import android.view.View
import navigation.FragmentNavigator
import com.fc.app.module.make.VideoMakingActivity

class VideoClickListener(private val activity: VideoMakingActivity, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            else -> {
                val activity = activity
                val manager = activity.supportFragmentManager
                FragmentNavigator.navigate(manager, activity.templateModel.funcType, activity.templateModel.classifyId, activity.templateModel.id)
            }
        }
    }
}
