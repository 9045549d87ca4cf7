/*
 * Hands a template and its try-clothes images to the video making screen; as a no-argument
 * function it can be kept as the callback that runs after the reward ad.
 */
package reward

import app.preview.callback.TemplateAdapter
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.custom.CustomVideoActivity

/**
 * Continues the try-clothes make flow of a preview page: opens the video making screen with the
 * template and its portrait and clothes images. Ad templates run it after the reward ad.
 */
class AdRewardHelper(private val adapter: TemplateAdapter, private val template: TemplateModel?) : () -> Unit {

    override fun invoke() = proceed()

    fun proceed() {
        // Without a template nothing opens.
        val template = template ?: return
        // The portrait path always comes first and the clothes path second, and a missing path
        // still takes its slot.
        val images = arrayListOf(template.aiClothesPortraitFilePath ?: "", template.aiClothesClothesFilePath ?: "")
        CustomVideoActivity.openVideoMaking(adapter.activity, template, "", images)
    }
}
