/*
 * Waits for the pending load to settle, then shows the ad or reports the failed attempt through
 * the controller's end events.
 */
package ads.interstitial

import app.billing.api.AdLoadState
import com.fc.app.ads.manager.bean.AdLoadingEventModel
import com.fc.app.ads.manager.bean.EndEventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AppCompatActivity

/**
 * Second half of a show that had to wait for a load: waits until the controller's ad is no longer
 * loading, closes the loading overlay, then shows the ad, or ends the show attempt when the load
 * failed.
 */
class AdShowCallback(
    private val controller: FullScreenAdController,
    private val activity: AppCompatActivity,
    private val onShowEnd: (Boolean) -> Unit,
    private val onShowStart: ((Any?, Any?) -> Unit)?
) {
    suspend fun call() {
        // Polls every 100 ms with no upper bound. The loop ends only when the state leaves
        // LOADING, or when the coroutine is cancelled during a delay.
        while (controller.currentAd.getSession() == AdLoadState.LOADING) {
            delay(100L)
        }
        withContext(Dispatchers.Main) {
            // Both flags are false, which LoadingDismissListener does not treat as a timeout, so
            // hiding the overlay here does not end the show by itself.
            controller.loadingEvents.postValue(AdLoadingEventModel(false, false))
            // The state is read again on the main thread because it may have changed after the
            // loop exited.
            if (controller.currentAd.getSession() == AdLoadState.LOADED) {
                controller.currentAd.observeState(activity, onShowStart)
            } else {
                // Any state other than LOADED, such as FAILED or NONE, ends the attempt with
                // false.
                controller.endEventData?.postValue(EndEventModel(System.currentTimeMillis(), false))
            }
        }
    }
}
