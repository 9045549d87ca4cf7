/*
 * Resolves the app locale from a stored language tag, falling back to the system locale, and
 * builds a context configured for it. The activity and idle locale hooks both read getLocale.
 */
package locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

/**
 * App locale helper: the stored per-app language (prefs "language_setting"/"key_language", a
 * language tag) or, when none is stored, the system locale; wrap() applies it to a context.
 */
object LocaleHelper {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    fun getLocale(context: Context): Locale {
        val tag = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .getString("key_language", "")
        // A missing key and a stored blank value both count as no choice, so the system's first
        // locale is used.
        if (tag.isNullOrEmpty()) {
            return Resources.getSystem().configuration.locales[0]
        }
        return Locale.forLanguageTag(tag)
    }

    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = getLocale(context)
        // This also changes the process-wide default Locale, which affects formatting everywhere,
        // not only in the returned context.
        Locale.setDefault(locale)
        // The configuration is copied so that the source context's own configuration object is not
        // modified.
        val config = Configuration(context.resources.configuration)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }
}
