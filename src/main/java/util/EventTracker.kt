/*
 * Singleton facade over AnalyticsTracker: instance returns the object itself, and each call
 * forwards its values to the matching AnalyticsTracker function.
 */
package util

import analytics.AnalyticsTracker

/**
 * The event tracker under the name the voice screens use; events go through [AnalyticsTracker].
 */
object EventTracker {

    val instance: EventTracker get() = this

    /** Key of the voice (template) id in an event's params. */
    val voiceIdKey: String get() = AnalyticsTracker.idKey

    fun eventName(tracker: EventTracker, base: Int): String = AnalyticsTracker.eventName(base)

    /** Sends [eventName] with [params] (none when null); [highPriority] uploads it at once. */
    fun track(tracker: EventTracker, eventName: String, params: HashMap<String, String>?, highPriority: Boolean, mask: Int) {
        // A null params map is sent as an empty map, so dispatchEvent always receives a map.
        AnalyticsTracker.dispatchEvent(eventName, params ?: hashMapOf(), highPriority)
    }

    fun trackTemplateClick(funcType: String, classifyId: String, templateId: String) {
        AnalyticsTracker.logFuncTap(funcType, classifyId, templateId)
    }
}
