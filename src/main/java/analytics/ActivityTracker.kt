/*
 * Feeds activity lifecycle events into AppContext. Creation and resume make the activity the
 * current one and add it to the tracked set, and destruction drops it from that set. Pause, stop
 * and state saving are ignored, so the current activity stays the last one created or resumed.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppContext.currentActivityRef = WeakReference(activity)
        AppContext.trackActivity(activity, true)
    }

    /**
     * The current-activity reference is not cleared here; being weak, it reads null once the
     * activity is collected.
     */
    override fun onActivityDestroyed(activity: Activity) {
        AppContext.trackActivity(activity, false)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        AppContext.currentActivityRef = WeakReference(activity)
        AppContext.trackActivity(activity, true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        private val INSTANCE = ActivityTracker()

        /** The one tracker App registers, so the current-activity record is kept once. */
        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE
    }
}
