package app.dispatch2

import analytics.AnalyticsTracker

class SceneEventLogger(private val caseIndex: Int) : (Number, String) -> Unit {
    /**
     * Every instance logs event 101901 with scene 2, whatever its caseIndex.
     */
    override fun invoke(reward: Number, type: String) {
        reward.toInt()
        AnalyticsTracker.logEvent("101901", hashMapOf("scene" to "2"))
    }

    companion object {
        val logger0 = SceneEventLogger(0)
        val logger1 = SceneEventLogger(1)
        val logger2 = SceneEventLogger(2)
    }
}
