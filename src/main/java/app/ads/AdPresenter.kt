/*
 * Detects ad screens by class name, and moves a loaded app-open ad into the showing state.
 */
package app.ads

import android.app.Activity
import app.adloader.AdManager
import app.billing.api.AdLoadState

/**
 * Shows the app-open ad and tells whether an ad is on screen. An ad's screen is an activity of the
 * ad SDK, outside the app's own com.fc.app classes.
 */
object AdPresenter {
    @JvmStatic
    fun isShowing(activity: Activity): Boolean = !activity.javaClass.name.startsWith("com.fc.app")

    /** Shows the loaded app-open ad for the placement; with none loaded there is nothing to show. */
    @JvmStatic
    fun show(kind: Int, placement: AdPlacement) {
        val loader = AdManager.instance.value.loader
        // Only LOADED proceeds.
        if (loader.state() != AdLoadState.LOADED) return
        // Moving the state to SHOWING means a second call does nothing until the state changes
        // again.
        loader.state = AdLoadState.SHOWING
    }
}
