/*
 * Serves as a two-argument callback that logs event "101901" with scene "3" on every call,
 * ignoring both arguments.
 */
package app.custom.video

import analytics.AnalyticsTracker
import kotlin.jvm.internal.Lambda

class TrackSceneEvent(arity: Int) : Lambda<Unit>(arity), (Int, String) -> Unit {
    override fun invoke(code: Int, type: String) {
        AnalyticsTracker.logEvent(
            "101901",
            hashMapOf("scene" to "3")
        )
    }

    companion object {
        /**
         * The shared instance is built with arity 2, matching the two parameters of invoke.
         */
        @JvmField
        val INSTANCE = TrackSceneEvent(2)
    }
}
