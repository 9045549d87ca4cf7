/*
 * A kind tag plus a companion of JvmStatic calls for Java code. openPreview starts the template
 * preview, and the video event handlers have empty bodies.
 */
package draw.history

import android.content.Context
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity
import com.tp.vast.VastVideoConfig

/**
 * Entry logged by PathBuilder for a moveTo call ([kind] 1); its companion opens the template
 * preview from a result screen.
 */
class ResultNavigator(val kind: Int) {
    /**
     * getInstance returns this same companion, so instance-style calls from Java reach the same
     * static handlers.
     */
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
            // The position comes before the list here, swapping the order openPreview takes them
            // in. A position outside templates is passed on as it is.
            TemplatePreviewActivity.open(context, position, templates)
        }

        /**
         * The TradPlus video event tracker that R8 merged in here (app.ads.tracking.VideoClickListener
         * fetches it before each event); the stand-in SDK plays no video, so it tracks nothing.
         */
        @JvmStatic
        fun getInstance(): Companion = this

        /** A click on the video ad of [config]: the stand-in SDK has no trackers to send. */
        @JvmStatic
        fun onVideoClicked(config: VastVideoConfig?) {
        }

        /** A skip of the video ad of [config]: the stand-in SDK has no trackers to send. */
        @JvmStatic
        fun onVideoSkipped(config: VastVideoConfig?) {
        }
    }
}
