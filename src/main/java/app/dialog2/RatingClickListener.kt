/*
 * Routes RatingDialog's buttons by kind. Continue counts how many of the five emoji views are
 * selected and opens either the store listing or the feedback screen before dismissing; any other
 * kind just dismisses.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import android.view.View
import com.fc.app.module.other.FeedbackActivity

/**
 * Buttons of RatingDialog. Kind 5 (continue): four or five selected emojis open the app's Play
 * Store page, fewer open the feedback screen; kind 6 (close) only closes the dialog.
 */
class RatingClickListener(private val dialog: RatingDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> {
                val binding = dialog.getBinding()
                // The score is the number of selected emojis, not which ones: with emojis 1 to 4
                // selected it is 4 and the store page opens, while only emoji 5 selected gives 1
                // and opens feedback.
                val rating = listOf(binding.ivEmoji1, binding.ivEmoji2, binding.ivEmoji3, binding.ivEmoji4, binding.ivEmoji5)
                    .count { it.isSelected }
                // Nothing selected: the dialog stays open until a rating is chosen or it is closed.
                if (rating == 0) return
                val context = dialog.context
                // Four or five selected opens the store listing; one to three opens
                // FeedbackActivity.
                if (rating >= 4) {
                    // The listing URL is built from this app's own package name.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                    // NEW_TASK lets the start succeed from the dialog's context even when that
                    // context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no app can open the link, the thrown exception is swallowed and the
                    // dialog still closes.
                    runCatching { context.startActivity(intent) }
                } else {
                    context.startActivity(Intent(context, FeedbackActivity::class.java))
                }
                // Reached from both branches, once a destination has been started.
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
