/*
 * Click listener that shows one of the activity's fragments, chosen by type: 0 shows home, 1 shows
 * gallery, and any other value shows profile.
 */
package app.main

import android.view.View
import com.fc.app.module.MainActivity

class MainClickListener(
    private val activity: MainActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mainActivity = activity
        when (type) {
            0 -> mainActivity.showFragment(mainActivity.homeFragment)
            1 -> mainActivity.showFragment(mainActivity.galleryFragment)
            else -> mainActivity.showFragment(mainActivity.profileFragment)
        }
    }
}
