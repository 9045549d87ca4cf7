/*
 * Signs in to the backend with a Google ID token and takes the first emitted value. A UserEntity
 * is saved through SubscriptionManager; a null shows the failure toast on the main thread. Errors
 * in the flow go to catchOperator with code 10.
 */
package app.signin

import analytics.SubscriptionManager
import app.net.catchOperator
import app.net.loginGoogleFlow
import com.fc.app.data.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
suspend fun signInWithTokenCoroutine(token: String) {
    val flow = loginGoogleFlow(token)
        .catch { (this as FlowCollector<Any?>).catchOperator(10, it) }

    // first() throws if the flow completes without emitting anything, and that exception leaves
    // this function.
    val result = flow.first() as UserEntity?
    result.toString()
    if (result != null) {
        SubscriptionManager.saveUserInfo(result)
    } else {
        withContext(Dispatchers.Main) {
            showSignInFailedCoroutine()
        }
    }
}
