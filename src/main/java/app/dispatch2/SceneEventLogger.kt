/*
 * Callback that logs custom event 101901 with scene 2 on each call, whatever the arguments; its
 * three shared instances behave the same.
 */
package app.dispatch2

import analytics.AnalyticsTracker

class SceneEventLogger(private val caseIndex: Int) : (Int?, Long?) -> Unit {
    override fun invoke(adNetwork: Int?, adValue: Long?) {
        AnalyticsTracker.logCustomEvent("101901", hashMapOf("scene" to "2"))
    }

    companion object {
        val logger0 = SceneEventLogger(0)
        val logger1 = SceneEventLogger(1)
        val logger2 = SceneEventLogger(2)
    }
}
