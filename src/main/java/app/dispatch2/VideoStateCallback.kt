/*
 * Reacts to events of the video making screen by caseIndex: 0 handles TaskModel updates, 1 handles
 * the Boolean result of a reward ad, and any other value is a click on a TextView that shows that
 * ad. A missing or failed task restarts the job through VideoMakingActivity.startJob. Status 2
 * completes the bar and hands off to SwitchRunnable after a second. A shown ad stops the running
 * progress job and moves the bar on in small random steps.
 */
package app.dispatch2

import android.view.View
import android.widget.TextView
import android.widget.Toast
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import app.ads.AdShowHelper
import app.dialog.RewardAdFailDialog
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.make.VideoMakingActivity
import kotlinx.coroutines.launch
import kotlin.random.Random

class VideoStateCallback(private val activity: VideoMakingActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val task = it as TaskModel?
                val activity = activity
                if (task == null) {
                    VideoMakingActivity.startJob(ctx = activity)
                } else if (task.status == -1) {
                    val errMsg = activity.getString(R.string.make_failed)
                    val app = AppHolder.app
                    val context = app
                    val text = errMsg
                    val duration = Toast.LENGTH_SHORT
                    Toast.makeText(context, text, duration).show()
                    VideoMakingActivity.startJob(ctx = activity)
                } else if (task.status == 2) {
                    activity.progressJob?.cancel()
                    activity.textJob?.cancel()
                    activity.binding.progress.setProgress(1000, true)
                    // SwitchRunnable gets case 2 here, while the lip-sync screen uses case 0.
                    activity.binding.progress.postDelayed(SwitchRunnable(activity, task, 2), 1000)
                }
            }
            1 -> {
                val pair = it as Boolean
                val activity = activity
                if (pair) {
                    val activity = activity
                    activity.binding.layoutAdContainer.root.visibility = View.GONE
                    activity.progressJob?.cancel()
                    activity.progressJob = null
                    val startProgress = 920
                    // nextLong and nextInt exclude their upper bound, so each step waits 3 to 5 ms
                    // and the target falls in 920..989. For example, with target 950 and 4 ms
                    // steps, a bar at 900 takes 51 steps, about 204 ms, and ends at 95%.
                    val delayMillis = Random.nextLong(3L, 6L)
                    val targetProgress = Random.nextInt(startProgress, 990)
                    activity.textJob = activity.lifecycleScope.launch {
                        progressStepCoroutine(activity, targetProgress, delayMillis)
                    }
                } else {
                    RewardAdFailDialog().show(activity.supportFragmentManager, "RewardAdShowFailDialogFragment-videoMaking")
                }
            }
            else -> {
                it as TextView
                AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "2"))
                // The result of this ad comes back to case 1 through a new VideoStateCallback.
                AdShowHelper.showRewardAd(activity, 32, VideoStateCallback(activity, 1), SceneEventLogger.logger2)
            }
        }
    }
}
