/*
 * Each successful request overwrites whatever ReviewLauncher already holds with the new result.
 */
package app.signin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Completion listener of the in-app review request started by [ReviewLauncher.requestReview]: a
 * successful request leaves its review info in [ReviewLauncher.reviewManager] for the later
 * launch; a failed one leaves it unchanged.
 */
class ApiService(@JvmField val kind: Int) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful, because reading a failed task's result
            // throws.
            ReviewLauncher.reviewManager = task.result
        }
    }
}
