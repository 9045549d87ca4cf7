/*
 * Logs the user out and emits one UserEntity?: offline it emits null and may open the same login
 * prompt as faceListFlow2, online it sends logoutRequest with isDeleteAccount on the IO dispatcher
 * and parses the decrypted data.
 */
package app.net

import app.dialog2.LoginPromptDialog
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun googleLogoutFlow(isDeleteAccount:Int): Flow<UserEntity?> = flow {
    // 检查网络连接
    if (!AppContext.isNetworkConnected()) {
        // Null is emitted before the prompt, and emit waits for the collector, so the collector
        // handles it before any dialog appears.
        emit(null)
        if (!LoginPromptDialog.isShowing) {
            val currentActivity = AppContext.getCurrentActivity()
            if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                if (currentActivity is FragmentActivity && !currentActivity.supportFragmentManager.isStateSaved) {
                    LoginPromptDialog.isShowing = true
                    LoginPromptDialog.instance = LoginPromptDialog()
                    LoginPromptDialog.instance!!.show(currentActivity.supportFragmentManager, LoginPromptDialog::class.java.name)
                }
            }
        }
        return@flow
    }
    
    val req = withContext(Dispatchers.IO) { logoutRequest(isDeleteAccount) as Map<String, String?>? }
    val gson = AppContext.gson
    gson.toJson(req)
    val code = req?.get("code")
    // UserEntity is never Int, so "-1" always emits null; any other code, including one from a
    // null map, falls through to decrypting data.
    if (code == "-1") {
        if (UserEntity::class.java == Int::class.java || UserEntity::class.java == Int::class.javaObjectType) {
            emit((-1) as UserEntity ?: return@flow)
        } else {
            emit(null)
        }
    } else {
        val data = req?.get("data")
        if (data == null && (UserEntity::class.java == Int::class.java || UserEntity::class.java == Int::class.javaObjectType)) {
            emit((Integer.parseInt(code!!)) as UserEntity ?: return@flow)
        } else {
            val requestData = AppHelper.decryptAes(data)
            // LogoutResponseType supplies the Type Gson needs to build a UserEntity from the
            // decrypted JSON.
            val responseTypeObj = gson.fromJson<UserEntity>(
                requestData, 
                LogoutResponseType().type
            )
            emit(responseTypeObj)
        }
    }
}
