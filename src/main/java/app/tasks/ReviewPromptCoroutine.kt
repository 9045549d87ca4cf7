/*
 * Starts the Play in-app review flow on the current activity, at most once per local calendar day.
 * It does nothing if there is no activity, prompts are suppressed, an ad is showing, or no
 * ReviewInfo is cached.
 */
package app.tasks

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import analytics.PrefsStore
import android.content.Intent
import app.ads.AdPresenter
import app.credentials.CredentialManagerHolder
import app.listeners.ReviewCompleteListener
import app.review.ReviewHelper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.text.SimpleDateFormat
import java.util.Date

internal suspend fun reviewPrompt() {
    val activity = CredentialManagerHolder.instance().activityRef?.get()
    if (activity == null || (CredentialManagerHolder.instance().suppressed || AdPresenter.isShowing(activity))) return
    // The day is formatted in the device's default time zone, so the limit resets at local
    // midnight.
    val today = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    val lastShownKey = ReviewHelper.lastShownKey
    // At most one review prompt per day
    val lastShownDate = PrefsStore.getString(lastShownKey, null) ?: ""
    if (lastShownDate == today) return
    // Returning here records nothing, so a later call on the same day may still prompt once
    // ReviewInfo exists.
    val reviewInfo = ReviewHelper.reviewInfo ?: return
    val todayFormatted = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    // The day is saved before the flow launches, so it counts as used whatever the flow's outcome.
    PrefsStore.putString(lastShownKey, todayFormatted)
    val manager = ReviewHelper.reviewManager.value as ReviewManager
    val info = reviewInfo as ReviewInfo
    val task: Task<Void> = manager.launchReviewFlow(activity, info)
    task.addOnCompleteListener(ReviewCompleteListener())
}
