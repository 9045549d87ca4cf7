/*
 * Process-wide holder of the app-open ad slot's load state, created on first access.
 */
package app.adloader

import app.billing.api.AdLoadState

/**
 * The app-open ad manager that AppLifecycleObserver asks before showing an ad on return to the
 * app. The server's config names no app-open ad unit (ad_ids holds only the after-scan ones), so
 * nothing is ever requested and its loader stays NONE.
 */
class AdManager private constructor() {
    /**
     * A single slot, shared by every reader of the instance.
     */
    val loader = Loader()

    /** Load state of the one app-open ad slot. */
    class Loader {
        // Volatile, so a state written on one thread is seen on others.
        @Volatile
        var state: AdLoadState = AdLoadState.NONE

        fun state(): AdLoadState = state
    }

    companion object {
        /**
         * Java callers get the Lazy itself and must call getValue(). The default lazy creates the
         * manager once, with synchronisation.
         */
        @JvmField
        val instance: Lazy<AdManager> = lazy { AdManager() }
    }
}
