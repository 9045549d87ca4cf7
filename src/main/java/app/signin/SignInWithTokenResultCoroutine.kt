/*
 * Binds a Google ID token and reports the outcome to the stored settings screen through
 * applyOption. It passes 200 after saving the returned user, or the errorCode of an ApiException,
 * whether that error arrives inside the Result or is thrown. Nothing is reported when store is
 * null.
 */
package app.signin

import analytics.ApiException
import analytics.SubscriptionManager
import app.net.bindGoogleFlow
import app.net.reportErrorFlowB
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.other.SettingsActivity
suspend fun signInWithTokenResultCoroutine(idToken: String) {
    try {
        val flow = bindGoogleFlow(idToken)
            .catch { reportErrorFlowB(this as FlowCollector<Any?>, it) }
        // The flow emits a Result; its failure is reported separately from thrown exceptions.
        val result = flow.first() as Result<*>
        val error = result.exceptionOrNull()
        if (error == null) {
            val entity = result.getOrNull() as UserEntity?
            entity.toString()
            if (entity != null) {
                SubscriptionManager.saveUserInfo(entity)
                (GoogleSignInHelper.store as SettingsActivity?)?.applyOption(200)
            }
        } else {
            // Failures other than ApiException are only printed and never reach the settings
            // screen.
            error.printStackTrace()
            if (error is ApiException) {
                (GoogleSignInHelper.store as SettingsActivity?)?.applyOption(error.errorCode)
            }
        }
    } catch (e: Exception) {
        if (e is ApiException) {
            (GoogleSignInHelper.store as SettingsActivity?)?.applyOption(e.errorCode)
        }
    }
}
