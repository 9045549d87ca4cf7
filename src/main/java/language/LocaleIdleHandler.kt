/*
 * Applies the app locale to the application-wide resources once, deferred until the main message
 * queue first runs out of work. It uses the same compare-then-update steps as the activity
 * callbacks.
 */
package language

import android.app.Application
import android.os.LocaleList
import android.os.MessageQueue
import locale.LocaleHelper

/**
 * One-shot main-queue idle handler App adds at start: once the queue is idle it applies the app
 * locale (LocaleHelper) to the application resources.
 */
class LocaleIdleHandler(private val application: Application) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        val locale = LocaleHelper.getLocale(application)
        val resources = application.resources
        val config = resources.configuration
        if (config.locales[0] != locale) {
            config.setLocales(LocaleList(locale))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Returning false removes the handler from the queue, so it runs once for each time it is
        // added.
        return false
    }
}
