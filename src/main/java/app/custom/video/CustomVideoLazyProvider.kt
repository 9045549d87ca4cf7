/*
 * Acts as a zero-argument function for CustomVideoActivity whose work is chosen by kind. Kind 0
 * looks up the input method service. Any other kind collects the visible prompt and opens the
 * video-making screen with the template and the selected images, returning Unit.
 */
package app.custom.video

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fc.app.module.custom.CustomVideoActivity

class CustomVideoLazyProvider(
    private val activity: CustomVideoActivity,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val service = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                // The result is null when the service is not an InputMethodManager.
                val result = if (service is InputMethodManager) service else null
                return result
            }

            else -> {
                var inputPrompt = ""
                if (activity.binding.layoutPrompt1.visibility == View.VISIBLE) {
                    inputPrompt = activity.binding.content.text.toString()
                }
                if (activity.binding.layoutPrompt2.visibility == View.VISIBLE) {
                    inputPrompt = activity.binding.etContent.text.toString()
                }

                val template = activity.templateModel
                val list = activity.imageList
                // The last entry of imageList is left out: four entries pass the first three. The
                // ArrayList is a copy, and an empty list throws IndexOutOfBoundsException because
                // toIndex becomes -1.
                val selectedImages = ArrayList(list.subList(0, list.size - 1))
                CustomVideoActivity.openVideoMaking(activity, template, inputPrompt, selectedImages)
                return Unit
            }
        }
    }
}
