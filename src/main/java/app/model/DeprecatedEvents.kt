/*
 * Keeps deprecated analytics event names and per-event deprecated parameter lists, parsed from the
 * fetched Facebook app settings, and drops events with deprecated names from an outgoing list.
 * loadDeprecatedEvents fills the shared collections, and filterDeprecatedEvents reads the name set
 * and acts only when enabled is true. Both return early while FensaTix reports the object as
 * tracked, and both can hand caught throwables to FensaTix.reportCrash.
 */
package app.model

import app.fensatix.FensaTix
import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONObject

/**
 * Filters deprecated events from analytics
 */
object DeprecatedEvents {
    @JvmField
    val deprecatedEventList = ArrayList<ItemGroup>()

    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmField
    var enabled: Boolean = false

    /**
     * Loads deprecated events from the fetched app settings
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        // Returns without doing anything while FensaTix reports this object as tracked.
        if (FensaTix.isTracked(this)) return

        try {
            val settings = FetchedAppSettingsManager
                .queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val eventsJsonString = settings.restrictiveDataSetting

            if (!eventsJsonString.isNullOrEmpty()) {
                // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} puts
                // "a" in deprecatedEventNames and adds ItemGroup("b", ["x"]) to
                // deprecatedEventList.
                val deprecatedEvents = JSONObject(eventsJsonString)
                deprecatedEventList.clear()
                deprecatedEvents.keys().forEach { key ->
                    val eventJson = deprecatedEvents.getJSONObject(key)
                    if (eventJson != null) {
                        // optBoolean yields false when the field is missing, so such events go to
                        // the parameter branch.
                        val isDeprecated = eventJson.optBoolean("is_deprecated_event")
                        if (isDeprecated) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedParams = eventJson.optJSONArray("deprecated_param")
                            // Starts with an empty list so an event without deprecated_param still
                            // gets an entry.
                            val itemGroup = ItemGroup(key, ArrayList<String>())
                            if (deprecatedParams != null) {
                                itemGroup.items = Utility.convertJSONArrayToList(deprecatedParams)
                            }
                            deprecatedEventList.add(itemGroup)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (throwable: Throwable) {
            // Exceptions, including a JSON error that stops the loop partway, are caught by the
            // preceding clause and not reported; only other throwables reach here.
            FensaTix.reportCrash(this, throwable)
        }

    }

    /**
     * Filters deprecated events from analytics event list
     */
    @JvmStatic
    fun filterDeprecatedEvents(eventList: MutableList<AppEvent>) {
        if (FensaTix.isTracked(DeprecatedEvents::class.java)) return

        try {
            if (!enabled) return
            // Removing through the iterator edits the list in place without a
            // ConcurrentModificationException.
            val iterator = eventList.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                // Matching is by exact event name; the parameter groups are not applied here.
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (throwable: Throwable) {
            FensaTix.reportCrash(DeprecatedEvents::class.java, throwable)
        }

    }
}
