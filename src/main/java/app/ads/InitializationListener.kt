/*
 * Required callback for MobileAds.initialize. Its body is empty, so completion triggers nothing.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Listener given to MobileAds.initialize by AdsInitCoroutine; the app does not act on the
 * adapters' initialization status.
 */
class InitializationListener : OnInitializationCompleteListener {
    /**
     * Ignores the per-adapter status.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
