/*
 * Each call reads the screen's state as it is at that moment, so edits made while an ad was
 * showing are included. It then passes that state to openVideoMaking with the activity's template
 * model.
 */
package custom

import android.view.View
import com.fc.app.module.custom.CustomVideoActivity

/**
 * Action run once the custom video may be made (directly, or after the reward ad): starts the
 * video making with the visible prompt and the uploaded image URLs (the "ADD" entry left out).
 * The kind tells which screen step built it; 1 is "generate".
 */
class CustomVideoAction(private val activity: CustomVideoActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val binding = activity.binding
        // The edit field wins when it is visible, as in the generate click.
        val prompt = if (binding.layoutPrompt2.visibility == View.VISIBLE) {
            binding.etContent.text.toString()
        } else {
            binding.content.text.toString()
        }
        // filter builds a new list, so later changes to activity.imageList do not reach the making
        // screen; for example [a, ADD, b] becomes [a, b].
        val images = ArrayList(activity.imageList.filter { it != "ADD" })
        CustomVideoActivity.openVideoMaking(activity, activity.templateModel, prompt, images)
    }
}
