/*
 * Reads and writes boolean and string values in one SharedPreferences instance, created from
 * SingletonFactory.prefsProvider on first use. The String extensions take the key as receiver, and
 * every PrefsStore member only forwards to one of them, so all names share the same store.
 */
package analytics

import android.content.SharedPreferences

import app.ads2.SingletonFactory

internal fun String.getBooleanPref(default: Boolean): Boolean = prefs.value.getBoolean(this, default)

internal fun String.getStringPref(default: String?): String? = prefs.value.getString(this, default)

internal fun String.putStringPref(value: String) {
    // apply() updates memory at once and writes to disk in the background, so a read just after
    // sees the new value.
    prefs.value.edit().putString(this, value).apply()
}

internal fun String.putBooleanPref(value: Boolean) {
    prefs.value.edit().putBoolean(this, value).apply()
}

/**
 * The cast throws ClassCastException on first use if the provider returns something other than
 * SharedPreferences.
 */
private val prefs: Lazy<SharedPreferences> = lazy { SingletonFactory.prefsProvider() as SharedPreferences }

/**
 * The key-value store that callers reach by name; each member reads or writes the same
 * preferences as the extension functions above.
 */
object PrefsStore {
    fun getBoolean(key: String, default: Boolean): Boolean = key.getBooleanPref(default)

    fun getBooleanPref(key: String, default: Boolean): Boolean = key.getBooleanPref(default)

    fun getString(key: String, default: String?): String? = key.getStringPref(default)

    fun getStringPref(key: String, default: String?): String? = key.getStringPref(default)

    fun putString(key: String, value: String) = key.putStringPref(value)

    fun putStringPref(key: String, value: String) = key.putStringPref(value)

    fun put(key: String, value: String) = key.putStringPref(value)

    fun put(key: String, value: Boolean) = key.putBooleanPref(value)

    fun putBoolean(key: String, value: Boolean) = key.putBooleanPref(value)

    fun putBooleanPref(key: String, value: Boolean) = key.putBooleanPref(value)

    fun saveBoolean(key: String, value: Boolean) = key.putBooleanPref(value)
}
