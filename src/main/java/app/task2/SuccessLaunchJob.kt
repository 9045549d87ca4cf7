/*
 * Deferred success step: the task's onResult gets the screen, then the screen finishes.
 */
package app.task2

import com.fc.app.data.entity.TaskModel
import com.fc.app.module.photo.making.PhotoMakingActivity

/**
 * Run a moment after a photo task succeeds: opens the task's result screen and closes the making
 * screen, unless the activity is already closing.
 */
class SuccessLaunchJob(private val activity: PhotoMakingActivity, private val task: TaskModel) {
    fun run() {
        // This runs later than the success it follows, so the screen may already be closing or
        // gone.
        if (activity.isFinishing || activity.isDestroyed) return
        task.onResult(activity)
        activity.finish()
    }
}
