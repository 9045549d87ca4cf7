/*
 * Bridges a show's end event to the caller's callback, passing on only whether the ad's close
 * callback fired.
 */
package ads.interstitial

import androidx.lifecycle.Observer
import com.fc.app.ads.manager.bean.EndEventModel
import androidx.appcompat.app.AppCompatActivity

/**
 * Observes the end event of one show and hands the caller whether it ended with the ad's close
 * callback.
 */
class ShowEndObserver(
    private val activity: AppCompatActivity,
    private val onShowEnd: (Boolean) -> Unit,
    private val controller: FullScreenAdController
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Values of any other type are ignored.
        val event = value as? EndEventModel ?: return
        // A timeout or a failed load arrives here as false.
        onShowEnd(event.isAdCloseCallback)
    }
}
