/*
 * Reads the private language prefs to answer whether the app follows the system language.
 */
package settings

import android.content.Context
import android.text.TextUtils

/**
 * The app language setting: the per-app language tag kept in prefs
 * "language_setting"/"key_language"; none stored means the app follows the system language.
 */
object LanguageSettings {
    @JvmStatic
    fun isFollowSystem(context: Context): Boolean {
        val tag = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .getString("key_language", "")
        // A missing key and an empty stored tag both count as following the system.
        return TextUtils.isEmpty(tag)
    }
}
