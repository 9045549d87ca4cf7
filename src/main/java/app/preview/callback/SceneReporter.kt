/*
 * Function object that ignores both arguments and logs the same fixed event code with the same
 * scene value on every call.
 */
package app.preview.callback

import analytics.AnalyticsTracker

object SceneReporter : (Int, String) -> Unit {

    override fun invoke(sceneId: Int, sceneLabel: String) {
        AnalyticsTracker.logEvent(
            eventCode = "101901",
            params = hashMapOf(
                "scene" to "3"
            )
        )
    }
}
