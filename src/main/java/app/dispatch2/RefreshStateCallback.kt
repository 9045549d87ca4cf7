/*
 * Acts as a one-argument callback on a MakingActivity, with the branch picked by kind. Kind 1 logs
 * an event and asks AdShowHelper for a reward ad, passing it a kind-0 callback. Kind 0 takes a
 * Boolean. When true, it hides the watch-ad layout and starts a progress catch-up; when false, it
 * shows a failure dialog. Any other kind takes a nullable TaskModel and, by its status, finishes,
 * toasts or completes the progress bar. These branches share the activity's pendingJob and
 * progressJob.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.actions.ExpandedRunnable
import app.ads.AdShowHelper
import app.dialog.RewardAdFailDialog
import app.tasks.AppHolder
import app.ui.binding.ActivityMakingBinding
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.make.MakingActivity
import kotlinx.coroutines.launch
import kotlin.random.Random

class RefreshStateCallback(val activity: MakingActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                obj as Boolean
                if (obj) {
                    val binding = activity.binding as ActivityMakingBinding
                    binding.layoutWatchAd.root.visibility = View.GONE
                    val pendingJob = activity.pendingJob
                    if (pendingJob != null) {
                        pendingJob.cancel()
                    }
                    activity.pendingJob = null
                    val random = Random.Default
                    // The upper bounds are exclusive, so the catch-up lasts 3 to 5 seconds and
                    // aims at a progress of 920 to 989.
                    val durationSeconds = random.nextLong(3L, 6L)
                    val targetProgress: Int = random.nextInt(920, 990)
                    // Kept in progressJob so a status of 2 can cancel it before the bar is filled.
                    activity.progressJob = activity.lifecycleScope.launch {
                        ProgressCatchUp(activity, targetProgress, durationSeconds).run()
                    }
                } else {
                    val videoAd = RewardAdFailDialog()
                    videoAd.show(activity.supportFragmentManager, "RewardAdShowFailDialogFragment-videoMaking")
                }
            }
            1 -> {
                obj as TextView
                AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "2"))
                AdShowHelper.showRewardAd(activity, 32, RefreshStateCallback(activity, 0), SceneEventLogger.logger2)
            }
            else -> {
                val model = obj as TaskModel?
                if (model == null) {
                    // finish is called only while the activity is neither finishing nor destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                    if (activity.viewModel.runExitAction) {
                        Handler(Looper.getMainLooper()).postDelayed(ExpandedRunnable(2), 200L)
                    }
                } else if (model.status == -1) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppHolder.app, activity.getString(R.string.make_failed), 0).show()
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                } else if (model.status == 2) {
                    if (activity.primaryInput != null || activity.secondaryInput != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val createTime = model.createTime
                        val startTime = createTime ?: activity.viewModel.startTime
                        // Integer division truncates, so 12,500 ms since the start gives "12". A
                        // null createTime falls back to the view model's startTime.
                        val duration = ((currentTimeMillis - startTime) / 1000).toString()
                        val eventId = AnalyticsTracker.eventId(505)
                        AnalyticsTracker.dispatchEvent(eventId, hashMapOf(AnalyticsTracker.fallbackKey to duration))
                    }
                    val deferred = activity.pendingJob
                    if (deferred != null) {
                        deferred.cancel()
                    }
                    val b = activity.progressJob
                    if (b != null) {
                        b.cancel()
                    }
                    val binding: ActivityMakingBinding = activity.binding as ActivityMakingBinding
                    // 1000 lies above every catch-up target, and the switch runs a second after
                    // this fill starts.
                    binding.progress.setProgress(1000, true)
                    binding.progress.postDelayed(SwitchRunnable(activity, model, 1), 1000L)
                }
            }
        }
    }

}
