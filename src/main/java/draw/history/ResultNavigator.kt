package draw.history

import android.content.Context
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity

/**
 * Entry logged by PathBuilder for a moveTo call ([kind] 1); its companion opens the template
 * preview from a result screen.
 */
class ResultNavigator(val kind: Int) {
    companion object {
        /**
         * Opens the template preview on [templates], starting at [position]. The preview screen
         * reads only the list and the position, so [inputUrls] and [fromResult] are not passed on.
         */
        @JvmStatic
        fun openPreview(
            context: Context,
            templates: ArrayList<TemplateModel>,
            position: Int,
            inputUrls: ArrayList<String>,
            fromResult: Boolean
        ) {
            TemplatePreviewActivity.open(context, position, templates)
        }
    }
}
