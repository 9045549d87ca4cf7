/*
 * Serializes any value, null included, with the app-wide Gson instance.
 */
package utils

import analytics.AppContext

/** JSON helper over the app's shared Gson. */
object Jsons {
    fun toJson(value: Any?): String = AppContext.gson.toJson(value)
}
