/*
 * Moves the template selection on long press and reacts to two player states: state 2 posts a
 * delayed task while the thumbnail is visible, and state 7 shows a play_error toast.
 */
package app.voice.result

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemLongClickListener
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity
import app.voice.result.ThumbHideRunnable as m1
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
/**
 * 模板切换 + 播放状态回调
 */
class VoiceResultPlayerListener(
    private val activity: JaldaVioResultActivity,
) : OnItemLongClickListener<Any>, GSYStateUiListener {

    override fun onLongClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val templateAdapter = activity.adapter as BaseQuickAdapter<TemplateModel, *>
        // single throws unless exactly one item is selected, which VoiceResultObserver arranges by
        // selecting the first item of each submitted list.
        val selectedItem = templateAdapter.items.single { it.selected }
        selectedItem.selected = false
        // Both rows are rebound; for example, a selection at 0 and a press at 3 refresh rows 0 and
        // 3, while pressing the selected row refreshes it twice and keeps it selected.
        templateAdapter.notifyItemChanged(templateAdapter.items.indexOf(selectedItem))
        templateAdapter.items[position].selected = true
        templateAdapter.notifyItemChanged(position)
        // Returning true consumes the long press.
        return true
    }

    override fun onStateChanged(playbackState: Int) {
        when (playbackState) {
            2 -> if (activity.binding.ivThumb.isVisible) {
                // Waits 50 ms, and only runs while the thumbnail is shown.
                activity.binding.ivThumb.postDelayed(m1(activity, 20), 50)
            }
            7 -> Toast.makeText(activity, activity.getString(R.string.play_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
