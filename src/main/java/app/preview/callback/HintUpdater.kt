/*
 * Runnable that shows the template hint over the container and thumbnail. Both type branches are
 * identical.
 */
package app.preview.callback

import com.fc.app.module.preview.AiVideoDetailActivity

class HintUpdater(
    private val activity: AiVideoDetailActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> activity.binding.flContainer.apply {
                // selectedModel is read when run executes, not when the runnable is built. A
                // posted instance therefore uses whichever template is selected at that moment.
                activity.showHint(
                    container = this,
                    thumbnailView = activity.binding.thumbView,
                    hintUrl = activity.selectedModel.hintUrl
                )
            }

            else -> activity.binding.flContainer.apply {
                activity.showHint(
                    container = this,
                    thumbnailView = activity.binding.thumbView,
                    hintUrl = activity.selectedModel.hintUrl
                )
            }
        }
    }
}
