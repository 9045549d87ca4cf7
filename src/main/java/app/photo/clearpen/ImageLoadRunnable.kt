/*
 * A Runnable posted to the drawing view that hands the stored image path to setupCanvas. Both
 * actionId branches make the same call, and activity.path must be set beforehand or the !! throws.
 */
package app.photo.clearpen

import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity

class ImageLoadRunnable(
    private val activity: PhotoClearPenPanelActivity,
    private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                activity.setupCanvas(activity.path!!)
            }
            else -> {
                activity.setupCanvas(activity.path!!)
            }
        }
    }
}
