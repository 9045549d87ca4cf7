package analytics

import android.content.SharedPreferences

internal fun String.getBooleanPref(default: Boolean): Boolean = prefs.value.getBoolean(this, default)

internal fun String.getStringPref(default: String?): String? = prefs.value.getString(this, default)

internal fun String.putStringPref(value: String) {
    // apply returns before the disk write finishes.
    prefs.value.edit().putString(this, value).apply()
}

internal fun String.putBooleanPref(value: Boolean) {
    prefs.value.edit().putBoolean(this, value).apply()
}

/**
 * The preferences instance is created on first access and then reused.
 */
private val prefs: Lazy<SharedPreferences> = lazy(Providers.sharedPreferences)
