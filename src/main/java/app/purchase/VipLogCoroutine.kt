/*
 * Logs the purchase fragment's exposure once per fragment: the exposureLogged flag is set
 * atomically, so repeated runs return early.
 */
package app.purchase

import analytics.AnalyticsTracker

internal class VipLogCoroutine(val constraint: GoogleVipFragment) {
    fun run() {
        if (constraint.exposureLogged.getAndSet(true)) {
            return
        }
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(200), hashMapOf(AnalyticsTracker.sceneKey to constraint.scene.toString(), "type2" to if (constraint.mode == 1 || constraint.mode == 2) "2" else "1"))
        // Modes 2 and 3 share one event name; modes outside 0 to 4 get an empty name and skip the
        // second log.
        val eventName = when (constraint.mode) {
            0 -> "100208"
            1 -> "100209"
            2 -> "100210"
            3 -> "100210"
            4 -> "100211"
            else -> ""
        }
        if (eventName.length > 0) {
            AnalyticsTracker.logEvent2(eventName, hashMapOf(AnalyticsTracker.sceneKey to constraint.scene.toString()))
        }
    }
}
