/*
 * Receives the upload response for the cut screen and closes the loading dialog. On success it
 * reports the elapsed seconds to analytics and hands the returned URL to the template to start
 * making. When the value is null it shows an upload failure toast.
 */
package app.upload.video

import android.widget.Toast
import analytics.AnalyticsTracker
import app.util6.MiscUtils
import com.facechat.deepswap.R
import com.fc.app.data.model.UploadModel
import com.fc.app.module.video.CutVideoActivity
import kotlinx.coroutines.flow.FlowCollector

internal class UploadResultCollector(private val startTime: Long, private val activity: CutVideoActivity) : FlowCollector<UploadModel?> {
    override suspend fun emit(value: UploadModel?) {
        MiscUtils.dismissLoadingDialog()
        // Whole seconds since the upload started; for example, 4500 ms gives 4.
        val tm = (System.currentTimeMillis() - startTime) / 1000
        if (value != null) {
            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventName(503), hashMapOf(AnalyticsTracker.fallbackKey to tm.toString()), highPriority = false)
            // The event is recorded even if the screen has closed; only the make step is skipped.
            if (activity.isFinishing || activity.isDestroyed) return
            activity.templateModel.customVideoUrl = value.url
            activity.templateModel.onMake(activity)
        } else {
            Toast.makeText(activity, activity.getString(R.string.upload_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
