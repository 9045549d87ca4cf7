/*
 * Sends the same analytics event with scene "3" on every call, whatever index and type are.
 */
package app.jaldavio

import analytics.AnalyticsTracker

/**
 * Voice Imitate Activity 事件上报函数
 *
 * 处理事件上报的单例函数对象
 */
object EventReportFunction : (Int, String) -> Unit {

    override fun invoke(index: Int, type: String) {
        AnalyticsTracker.trackEvent(
            "101901",
            hashMapOf("scene" to "3")
        )
    }
}
