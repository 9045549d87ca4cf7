/*
 * Fetches the face list for a collector typed Any?: offline it emits null and opens a login
 * prompt, online it runs defaultFetchFlow on the IO dispatcher and emits either null or the
 * decrypted, parsed List<FaceModel>.
 */
package app.net

import app.dialog2.LoginPromptDialog
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.FaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun faceListFlow2(): Flow<Any?> = flow {
    // 检查网络连接
    if (!AppContext.isNetworkConnected()) {
        emit(null)
        // LoginPromptDialog.isShowing is a shared flag, also set by googleLogoutFlow, so at most
        // one prompt is opened across both flows while it stays true.
        if (!LoginPromptDialog.isShowing) {
            val currentActivity = AppContext.getCurrentActivity()
            if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                // Showing a DialogFragment after its FragmentManager has saved state throws
                // IllegalStateException, so the prompt is skipped then, as it is for a finishing
                // or destroyed activity.
                if (currentActivity is FragmentActivity && !currentActivity.supportFragmentManager.isStateSaved) {
                    LoginPromptDialog.isShowing = true
                    LoginPromptDialog.instance = LoginPromptDialog()
                    LoginPromptDialog.instance!!.show(currentActivity.supportFragmentManager, LoginPromptDialog::class.java.name)
                }
            }
        }
        return@flow
    }
    
    val req = withContext(Dispatchers.IO) { defaultFetchFlow() } as Map<String, String?>?
    val gson = AppContext.gson
    gson.toJson(req)
    val code = req?.get("code")
    // Because List is never Int, a code of "-1" ends in emit(null).
    if (code == "-1") {
        if (List::class.java == Int::class.java || List::class.java == Int::class.javaObjectType) {
            emit((-1) as List<*> ?: return@flow)
        } else {
            emit(null)
        }
    } else {
        val data = req?.get("data")
        if (data == null && (List::class.java == Int::class.java || List::class.java == Int::class.javaObjectType)) {
            emit((Integer.parseInt(code!!)) as List<*> ?: return@flow)
        } else {
            val requestData = AppHelper.decryptAes(data)
            val responseTypeObj = gson.fromJson<List<FaceModel>>(
                requestData, 
                FaceListInAiVideo2RequestFlowType().type
            )
            emit(responseTypeObj)
        }
    }
}
