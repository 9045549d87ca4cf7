/*
 * A singleton function object that logs one fixed analytics event on each call and ignores both
 * arguments.
 */
package custom

import analytics.AnalyticsTracker

/** Paid-event listener of the custom video reward ad: logs event 101901 for scene 3. */
object CustomVideoAdFallback : (Int?, Long?) -> Unit {

    override fun invoke(adNetwork: Int?, adValue: Long?) {
        AnalyticsTracker.logCustomEvent("101901", hashMapOf("scene" to "3"))
    }
}
