/*
 * Shows a resume ad when the app returns to the foreground. The ad is shown only after the app has
 * been marked idle. Until then, each start launches readyFlag, which sets that mark.
 */
package app.tasks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.adloader.AdManager
import app.ads.AdPlacement
import app.ads.AdPresenter
import app.billing.api.AdLoadState
import app.credentials.CredentialManagerHolder
import com.fc.app.App
import kotlinx.coroutines.launch

class AppLifecycleObserver(private val app: App) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // A start before idle is set takes the else branch, so only later starts can reach the ad
        // check.
        if (app.idle) {
            // Shows the ad at most once every three minutes
            if (app.timestamp == 0L || System.currentTimeMillis() - app.timestamp >= 180000L) {
                val currentActivity = CredentialManagerHolder.instance().activityRef?.get()
                if (currentActivity != null && !AdPresenter.isShowing(currentActivity) &&
                    (AdManager.instance.value as AdManager).loader.state() == AdLoadState.LOADED
                ) {
                    // The timestamp moves only when an ad is actually shown, so a start with no
                    // activity or no loaded ad keeps the window open.
                    app.timestamp = System.currentTimeMillis()
                    AdPresenter.show(0, AdPlacement.RESUME)
                }
            }
        } else {
            AppHolder.app.scope.launch {
                readyFlag(app)
            }
        }
    }
}
