/*
 * Reacts to LiveData changes on the photo-making screen, with the constructor's type choosing how
 * the value is read. Type 0 takes a TaskStatus, starts the progress animation or the thirty-second
 * timer once each, and redraws the tip, animation and progress group. Type 1 takes a TaskModel
 * from polling and turns its numeric status into a view model status, which comes back through the
 * type 0 branch. Any other type shows a confirm dialog that closes the screen.
 */
package app.task2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.photo.making.PhotoMakingActivity
import app.ui.binding.ActivityPhotoMakingBinding
import app.dialog2.ConfirmDialog
import kotlinx.coroutines.launch

/**
 * 状态变更
 */

class PhotoMakingObserver(val activity: PhotoMakingActivity, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val status: TaskStatus = value as TaskStatus
                // 状态进入等待队列时，开始进度动画
                when (status) {
                    TaskStatus.WAITING_QUEUE -> {
                        // The null check keeps repeated WAITING_QUEUE values from starting a
                        // second animation that would fight over the same progress bar.
                        if (activity.progressJob == null) {
                            activity.progressJob = activity.lifecycleScope.launch {
                                ProgressAnimationJob(activity).run()
                            }
                        }

                    }
                    TaskStatus.PROCESSING_TASK -> {
                        // 状态进入处理中时，启动等待超过30s状态
                        if (!activity.almostStarted) {
                            // The flag is set before launching, so later PROCESSING_TASK values
                            // never start another timer.
                            activity.almostStarted = true
                            activity.lifecycleScope.launch { AlmostDoneTimerJob(activity).run() }
                        }
                    }
                    // UPLOADED returns before any view is touched, so the screen keeps showing
                    // whatever it showed last.
                    TaskStatus.UPLOADED -> return
                    else -> {}
                }
                val binding: ActivityPhotoMakingBinding =
                    activity.binding()
                // The progress group is shown only while the task is queued or processing. Success
                // and failure states hide it.
                binding.groupProgress.visibility =
                    if (status == TaskStatus.WAITING_QUEUE || status == TaskStatus.PROCESSING_TASK || status == TaskStatus.PROCESSING_TASK_ALMOST
                    ) View.VISIBLE
                else View.GONE
                var color = -1
                // Both failure statuses get the distinct text color. Every other status resets it
                // to -1.
                if (status == TaskStatus.FAIL_QUEUE_MAX || status == TaskStatus.FAIL_OWN_MAX) {
                    color = -56027
                }
                binding.tvTipTitle.setTextColor(color)
                binding.lottie.setImageAssetsFolder(status.imageFolder)
                binding.lottie.setAnimation(status.animation)
                binding.tvTipTitle.setText(status.textRes)
                binding.tvTipDesc.setText(status.description)


            }

            1 -> {
                // The nullable cast means a null value reaches the finish branch instead of
                // throwing.
                val task: TaskModel? = value as TaskModel?
                // 处理TaskModel为空的情况
                if (task == null) {
                    // This guard keeps finish from being called on an activity that is already
                    // closing.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                    return
                }
                // 根据任务状态更新UI
                when (task.status) {
                    // Only task statuses 1, 2 and -1 are handled. Any other value leaves the
                    // screen unchanged.
                    1 -> {
                        activity.viewModel()
                            .setStatus(TaskStatus.PROCESSING_TASK, null)

                    }
                    2 -> {
                        activity.viewModel().setStatus(TaskStatus.SUCCESS, null)
                        // 停止进度动画
                        activity.progressJob?.cancel()
                        // 设置进度为最大值
                        val binding: ActivityPhotoMakingBinding =
                            activity.binding()
                        // The animation stops at 900, so jumping to 1000 fills the bar only on
                        // success.
                        binding.progress.setProgress(1000, true)

                        // The one-second delay lets the filled bar show before SuccessLaunchJob
                        // runs. The view model's own 1500 ms delay for SUCCESS runs alongside it.
                        binding.progress.postDelayed(
                            Runnable { SuccessLaunchJob(activity, task).run() },
                            1000L
                        )
                    }
                    -1 -> {
                        // 停止进度动画
                        activity.progressJob?.cancel()
                        // 显示失败状态
                        activity.viewModel()
                            .setStatus(TaskStatus.FAIL_QUEUE_MAX, task.errMsg)

                    }
                }
            }

            else -> {
                ConfirmDialog(activity).apply { onConfirm = { activity.finish() } }.show()
            }
        }
    }
}
