package analytics

import ads.UserStateNotifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.net.AppRequests

/**
 * Requests user info until a request succeeds or the back-off delays run out; each attempt fires
 * analytics event 112.
 */
suspend fun pollUserInfo() {
    val startTime = System.currentTimeMillis()
    AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(112))

    // retryIndex is not reset here, so a later call resumes from the delay where the previous
    // polling stopped: the last one once every retry has failed.
    delay(SubscriptionManager.pollDelays.getOrElse(SubscriptionManager.retryIndex) { SubscriptionManager.pollDelays.last() })
    while (true) {
        val requestTime = System.currentTimeMillis()
        val result = AppRequests.fetchUserInfo().first()

        val exception = result.exceptionOrNull()
        val user = result.getOrNull()

        if (exception == null) {
            if (user == null) {
                AnalyticsTracker.logErrorMessage("User info is null")
            } else {
                // Only a successful, non-null result is saved and announced to listeners.
                SubscriptionManager.saveUserInfo(user)
                user.toString()
                UserStateNotifier.notifyChanged()
            }
        } else {
            exception.message
            val errorMessage = exception.message ?: "Unknown error"
            AnalyticsTracker.logErrorMessage(errorMessage)
        }

        val endTime = System.currentTimeMillis()
        // Only failed requests are retried, with the next back-off delay
        if (!result.isFailure || ++SubscriptionManager.retryIndex >= SubscriptionManager.pollDelays.size) {
            break
        } else {
            val retryDelay = SubscriptionManager.pollDelays[SubscriptionManager.retryIndex]
            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(112))
            delay(retryDelay)
        }
    }
}
