/*
 * Turns a timed-out loading overlay into an end event, so that ShowEndObserver reports the show as
 * finished without an ad.
 */
package ads.interstitial

import androidx.lifecycle.Observer
import com.fc.app.ads.manager.bean.AdLoadingEventModel
import com.fc.app.ads.manager.bean.EndEventModel
import androidx.appcompat.app.AppCompatActivity

/**
 * Observes the loading overlay events of one show; when the wait timed out it ends the show
 * attempt without an ad.
 */
class LoadingDismissListener(
    private val activity: AppCompatActivity,
    private val controller: FullScreenAdController
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Values of any other type are ignored.
        val event = value as? AdLoadingEventModel ?: return
        // An overlay hidden without a timeout, as AdShowCallback posts it, does not end the show.
        if (!event.showLoading && event.isLoadingTimeOut) {
            controller.endEventData?.postValue(EndEventModel(System.currentTimeMillis(), false))
        }
    }
}
