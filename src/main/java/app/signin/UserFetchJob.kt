/*
 * Requests the user for an id, takes the first emitted value and saves it as subscription user
 * info; failures are printed and otherwise swallowed.
 */
package app.signin

import analytics.SubscriptionManager
import app.net.AppRequests
import kotlinx.coroutines.flow.first

suspend fun userFetchJob(userId: Int) {
    val user = try {
        AppRequests.request(userId).first()
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        user.toString()
        SubscriptionManager.saveUserInfo(user)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
