/*
 * Clears the review info held by ReviewHelper on completion, whether the task succeeded or failed.
 */
package app.listeners

import app.review.ReviewHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Ends a review flow: the review info is used once, so it is dropped. */
class ReviewCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        ReviewHelper.reviewInfo = null
    }
}
