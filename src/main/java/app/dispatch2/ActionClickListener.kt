package app.dispatch2

import analytics.AnalyticsTracker
import analytics.AppContext
import android.view.View
import app.dialog2.TipDialog
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.preview.TemplatePreviewActivity

/** Click handler with two branches: 0 logs and navigates, any other type shows a [TipDialog] on the current activity. */
class ActionClickListener(private val type: Int) : View.OnClickListener {
    /**
     * Only type 0 is handled on its own; every other value shows the dialog.
     */
    override fun onClick(v: View) {
        when (type) {

            // Does not use the clicked view.
            0 -> handleRetry()

            else -> AppContext.getCurrentActivity()?.let { act ->
                TipDialog(act, 1).show()
            }
        }
    }

    /** Logs event 1205, then passes the lip-sync and preview activity classes to [AppContext.finishActivities]. */
    private fun handleRetry() {
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1205))
        AppContext.finishActivities(
            LipSyncMakingActivity::class.java,
            TemplatePreviewActivity::class.java
        )
    }


}
