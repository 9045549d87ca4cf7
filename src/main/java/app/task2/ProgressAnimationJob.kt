/*
 * Advances the progress bar and percentage label from 0 to 900 and then stops.
 */
package app.task2

import com.fc.app.module.photo.making.PhotoMakingActivity
import app.ui.binding.ActivityPhotoMakingBinding
import kotlinx.coroutines.delay

class ProgressAnimationJob(private val activity: PhotoMakingActivity) {
    suspend fun run() {
        var progress: Int = 0
        while (true) {
            // 控制进度变化速度
            delay(if (progress < 500) 10L else 100L)
            val binding: ActivityPhotoMakingBinding =
                activity.binding()
            binding.progress.setProgress(progress)
            // The label truncates progress divided by 10. For example, 437 shows 43% and the final
            // value, 900, shows 90%.
            binding.tvBfh.setText(("" + (progress.toFloat() / 10).toInt()) + "%")
            if (++progress >= 901) break
        }
    }
}
