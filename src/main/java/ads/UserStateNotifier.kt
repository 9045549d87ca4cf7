/*
 * Keeps one running collection of the newest user row per app instance and mirrors each emission
 * onto SubscriptionManager's flags and LiveData. Repeated calls for the same app are no-ops, and a
 * new app instance restarts the collection.
 */
package ads

import analytics.SubscriptionManager
import app.tasks.AppHolder
import com.fc.app.data.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tells the screens that the saved user changed. The first call starts a watch of the user table,
 * which posts every saved user (newest first) to SubscriptionManager.userLiveData, with the flags
 * derived from it, so a user saved after this call reaches the observers once Room has written it.
 */
object UserStateNotifier {
    /**
     * Job of the running collection; null until the first call.
     */
    private var watch: Job? = null
    /**
     * Held only for an identity comparison against the current app.
     */
    private var watchedApp: Any? = null

    /** One watch per app (its database): a device process runs one, the tests' host one per test. */
    @Synchronized
    fun notifyChanged() {
        // The job is not checked for being active, so a collection that ended still counts as
        // running for the same app.
        if (watch != null && watchedApp === AppHolder.app) return
        // Cancels the old collection first, so that two collectors never write the flags at once.
        watch?.cancel()
        watchedApp = AppHolder.app
        watch = AppHolder.app.scope.launch(Dispatchers.IO) {
            AppHolder.app.getDatabase().userDao().getLastUser().collect {
                // Set on the main thread rather than posted: a post that never runs would hold back
                // every later one.
                withContext(Dispatchers.Main) {
                    // The flags the screens read the user's state by: user info got, a member, a pro member.
                    SubscriptionManager.pollingActive = it != null
                    // A null user, for example after the table is emptied, sets all three flags to
                    // false.
                    SubscriptionManager.loginFlowActive = it?.isVip == true
                    SubscriptionManager.premiumChecked = it?.userType == UserEntity.USER_TYPE_PRO
                    // A direct value assignment needs the main thread, which the surrounding
                    // withContext provides.
                    SubscriptionManager.userLiveData.value = it
                }
            }
        }
    }
}
