/*
 * Routes a click on the photo result screen by a fixed action code: 0 goes back, 1 starts the
 * app's permission-checked download of the task model, and any other value opens a fragment for
 * that task.
 */
package app.photoresult

import android.view.View
import navigation.FragmentNavigator
import app.tasks.AppHolder
import com.fc.app.module.photo.result.PhotoResultActivity

class PhotoResultClickListener(private val activity: PhotoResultActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                val app = AppHolder.app
                app.downloadWithPermission(activity, activity.pTaskModel)
            }
            else -> {
                // A missing template id is passed as 0.
                FragmentNavigator.show(
                    activity.supportFragmentManager,
                    activity.pTaskModel.type,
                    activity.pTaskModel.cardId,
                    activity.pTaskModel.tmplId ?: 0
                )
            }
        }
    }
}
