/*
 * Handles two buttons of a template list page, chosen by the tag given at construction. Tag 0 runs
 * the page's back callback. Any other tag logs an analytics event and opens a media picker for
 * images, whose pick goes to the page's onFileSelected.
 */
package app.preview.callback

import android.view.View
import analytics.AnalyticsTracker
import app.dialog2.MediaPickerSheet

class PreviewClickListener(private val page: TemplateListAdapter, private val tag: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                page.onBackPress.invoke()
            }

            else -> {
                // 埋点：上传按钮点击
                AnalyticsTracker.track(AnalyticsTracker.eventName(1201))
                MediaPickerSheet.createAndShow(
                    activity = page.activity,
                    isPickingVideo = false,
                    listener = page.onFileSelected
                )
            }
        }
    }

}
