/*
 * The object's init runs on first access. It forces the review manager and starts one review-info
 * request, whose result arrives later through the task listener. reviewInfo is null until then,
 * and stays null if the request fails.
 */
package app.review

import app.tasks.AppHolder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * State of the in-app review prompt: the preference key of the day it was last shown, the Play
 * review manager, and the review info it hands out, requested when the helper is first used.
 */
object ReviewHelper {
    const val lastShownKey = "review_last_shown_date"

    val reviewManager: Lazy<ReviewManager> = lazy { ReviewManagerFactory.create(AppHolder.app) }

    /**
     * Volatile so that a value written by the completion listener is seen by readers on other
     * threads.
     */
    @Volatile
    var reviewInfo: ReviewInfo? = null

    init {
        reviewManager.value.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewInfo = task.result
        }
    }
}
