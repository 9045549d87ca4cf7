/*
 * Handles two kinds of result for the lip-sync making screen, picked by caseIndex: 0 takes a
 * Boolean reward-ad result, and any other value takes the latest TaskModel or null. A shown ad
 * hides the ad container and swaps the running progress job for a ProgressFinisher job, while a
 * failed ad opens RewardAdFailDialog. Task updates close the screen on null or status -1 and
 * complete the progress at status 2; other statuses change nothing.
 */
package app.dispatch2

import android.view.View
import android.widget.Toast
import analytics.ProgressFinisher
import androidx.lifecycle.lifecycleScope
import app.dialog.RewardAdFailDialog
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.make.LipSyncMakingActivity
import kotlinx.coroutines.launch

class SyncStateCallback(private val activity: LipSyncMakingActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val pair = it as Boolean
                if (pair) {
                    val activity = activity
                    activity.binding.adContainer.root.visibility = View.GONE
                    val binder = activity.binderLazy.value
                    binder.progressJob?.cancel()
                    binder.progressJob = null
                    // The new job is kept in textJob so the status 2 branch can cancel it later.
                    binder.textJob = binder.owner.lifecycleScope.launch {
                        ProgressFinisher(binder)
                    }
                } else {
                    activity.binderLazy.value
                    RewardAdFailDialog().show(activity.supportFragmentManager, "RewardAdShowFailDialogFragment-videoMaking")
                }
            }
            else -> {
                val task = it as TaskModel?
                val activity = activity
                if (task == null) {
                    // Guarded so finish is not called on an activity that is already finishing or
                    // destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                } else if (task.status == -1) {
                    val errMsg = activity.getString(R.string.make_failed)
                    // The toast uses the application context rather than the activity, which
                    // finishes right after.
                    val app = AppHolder.app
                    val context = app
                    val text = errMsg
                    val duration = Toast.LENGTH_SHORT
                    Toast.makeText(context, text, duration).show()
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                } else if (task.status == 2) {
                    val binder = activity.binderLazy.value
                    binder.progressJob?.cancel()
                    binder.progressJob = null
                    binder.textJob?.cancel()
                    binder.textJob = null
                    // Animates the bar to 1000 and, one second later, runs SwitchRunnable with
                    // case 0.
                    activity.binding.progressBar.setProgress(1000, true)
                    activity.binding.progressBar.postDelayed(SwitchRunnable(activity, task, 0), 1000)
                }
            }
        }
    }
}

/** The screen the binder's jobs run on. */
private val analytics.ProgressBinder.owner get() = lifecycleOwner
