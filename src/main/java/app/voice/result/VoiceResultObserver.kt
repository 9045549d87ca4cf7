/*
 * Updates the result screen from LiveData values: type 0 swaps the play button icon by a Boolean,
 * and any other type submits a template list.
 */
package app.voice.result

import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity

/**
 * LiveData 观察者
 */
class VoiceResultObserver(
    private val type: Int, // 0 是播放状态, 其他是模板列表
    private val activity: JaldaVioResultActivity,
) : (Any?) -> Unit {

    constructor(activity: JaldaVioResultActivity, type: Int) : this(type, activity)

    override fun invoke(data: Any?) {
        when (type) {
            0 -> activity.binding.playButton.setImageResource(
                if (data as Boolean) R.drawable.ic_voice_result_pause else R.drawable.ic_voice_result_play
            )

            else -> {
                val list = (data as List<TemplateModel>?)
                // Selects the first template in advance, so the enter button and the long-press
                // swap find exactly one selected item.
                list?.firstOrNull()?.selected = true
                activity.adapter.submitList(list)
            }
        }
    }
}
