/*
 * Handles scroll changes for two screens, choosing the target activity type by the action code.
 * The target is cast without a check, so it must match that code.
 */
package app.result

import android.view.View
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivitySwapFaceResultBinding
import com.fc.app.module.custom.CustomVideoActivity
import com.fc.app.module.result.SwapFaceResultActivity

/**
 * 结果页面滚动监听器
 * 负责处理结果页面的滚动事件
 */
class ResultScrollListener(private val target: BaseBindingActivity<*>, private val action: Int)
    : View.OnScrollChangeListener
{
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (action) {
            // 结果页面滚动
            0 -> {
                val activity = target as SwapFaceResultActivity
                // The fade follows the scroll offset against the bar height. For example, scrollY
                // 60 on a 120-pixel bar gives 0.5, and 240 gives 2.0, which is clamped to 1.
                val alpha = scrollY * 1.0f / (activity.binding as ActivitySwapFaceResultBinding).topBarBg.measuredHeight
                (activity.binding as ActivitySwapFaceResultBinding).topBarBg.animate().alpha(
                    if (alpha > 1.0f) 1.0f else alpha
                ).start()
            }
            // 自定义视频页面滚动时收起软键盘
            else -> {
                val activity = target as CustomVideoActivity
                // When the lazy value is null, no hide is attempted. Flag 0 requests no extra hide
                // options.
                activity.inputMethodManagerLazy.value?.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }
    }
}
