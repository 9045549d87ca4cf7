/*
 * Two-argument callback that only type-checks its arguments and logs event 101901. It uses scene 3
 * for caseId 0 and scene 2 for every other caseId.
 */
package app.template

import analytics.AnalyticsTracker

internal class SceneLogLambda(private val caseId: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                (p1 as Number?)?.toInt()
                (p2 as Long?)
                AnalyticsTracker.logEvent2(
                    eventName = "101901",
                    params = hashMapOf("scene" to "3")
                )
            }

            else -> {
                (p1 as Number?)?.toInt()
                (p2 as Long?)
                AnalyticsTracker.logEvent2(
                    eventName = "101901",
                    params = hashMapOf("scene" to "2")
                )
            }
        }
    }

    /**
     * Shared instances. scene2Logger is passed as onAdShowEnd by PhotoChooseClickLambda's reward
     * ad flow.
     */
    companion object {
        val scene3Logger: (Int?, Long?) -> Unit = SceneLogLambda(0)
        val scene2Logger: (Int?, Long?) -> Unit = SceneLogLambda(1)
    }
}
