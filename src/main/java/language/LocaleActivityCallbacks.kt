/*
 * Lifecycle callbacks that act only on creation: each new activity's resource configuration is
 * switched to the stored app locale. All the other lifecycle events are deliberately empty.
 */
package language

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.LocaleList
import locale.LocaleHelper

/**
 * Activity callbacks App registers at start: each created activity gets the app locale
 * (LocaleHelper) in its resources configuration.
 */
class LocaleActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val locale = LocaleHelper.getLocale(activity)
        val resources = activity.resources
        val config = resources.configuration
        // Only the first locale of the list is compared. When it already matches, the
        // configuration is left alone, so activities already in the right locale cost no resource
        // update.
        if (config.locales[0] != locale) {
            config.setLocales(LocaleList(locale))
            // updateConfiguration rewrites this activity's resources in place, so strings loaded
            // after this point come from the chosen locale.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
