package ads

import analytics.SubscriptionManager
import app.tasks.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tells the screens that the saved user changed. The first call starts a watch of the user table,
 * which posts every saved user (newest first) to SubscriptionManager.userLiveData, so a user saved
 * after this call reaches the observers once Room has written it.
 */
object UserStateNotifier {
    private var watch: Job? = null

    @Synchronized
    fun notifyChanged() {
        if (watch != null) return
        watch = AppHolder.app.scope.launch(Dispatchers.IO) {
            AppHolder.app.getDatabase().userDao().getLastUser().collect {
                SubscriptionManager.userLiveData.postValue(it)
            }
        }
    }
}
