/*
 * Handles clicks on the custom video detail screen, with kind choosing the action: close the
 * screen, copy the prompt text, or hand the prompt back to the caller and close. The two prompt
 * actions each report their own analytics event first.
 */
package app.custom.video

import analytics.AnalyticsTracker
import analytics.AppContext
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.facechat.deepswap.R
import com.fc.app.module.custom.CustomVideoDetailActivity

class DetailClickListener(val activity: CustomVideoDetailActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> activity.finish()
            1 -> {
                AnalyticsTracker.reportEvent(AnalyticsTracker.eventKey(1121))
                // When the prompt text is null, the event is still reported, but nothing is copied
                // and no toast is shown.
                val text: String? = activity.promptModel.prompt
                if (text != null) {
                    val clipboardManager: ClipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("label", text)
                    clipboardManager.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        R.string.text_copied,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            else -> {
                AnalyticsTracker.reportEvent(AnalyticsTracker.eventKey(1120))
                val intent = Intent()
                // The caller receives the whole prompt model as a Gson JSON string under the key
                // "promptModel".
                intent.putExtra("promptModel", AppContext.gson.toJson(activity.promptModel))
                // -1 is the value of Activity.RESULT_OK.
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }
}
