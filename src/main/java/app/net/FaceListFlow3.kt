/*
 * Loads the face list as a flow: offline it emits null and may open the login prompt; otherwise
 * pageFetchRequest runs on Dispatchers.IO and the decrypted "data" is parsed into a List through
 * FaceListInLipSyncType.
 */
package app.net

import app.dialog2.LoginPromptDialog
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FaceListFlow3(): Flow<List<*>?> = flow {
    if (!AppContext.isNetworkAvailable()) {
        emit(null)
        // The prompt opens only when no flow has set LoginPromptDialog.isShowing and the current
        // activity is a live FragmentActivity whose state is not yet saved.
        if (!LoginPromptDialog.isShowing) {
            val activity = AppContext.getCurrentActivity()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && activity is FragmentActivity) {
                if (!activity.supportFragmentManager.isStateSaved) {
                    LoginPromptDialog.isShowing = true
                    LoginPromptDialog.instance = LoginPromptDialog().also {
                        it.show(activity.supportFragmentManager, LoginPromptDialog::class.java.name)
                    }
                }
            }
        }
        return@flow
    }

    val res = withContext(Dispatchers.IO) {
        pageFetchRequest()
    }
    val gson = AppContext.gson
    gson.toJson(res)
    // A missing reply map leaves code null, so it falls through to decryption rather than taking
    // the "-1" branch.
    val code = res?.get("code")
    if (code == "-1") {
        if (List::class.java == Int::class.javaObjectType) {
            emit(-1 as List<*>)
            return@flow
        }
        emit(null)
        return@flow
    }

    val encrypted = res?.get("data")
    if (encrypted == null && List::class.java == Int::class.javaObjectType) {
        emit(code!!.toInt() as List<*>)
        return@flow
    }

    val plain = AppHelper.decryptAes(encrypted)
    val data = gson.fromJson<List<*>>(plain, FaceListInLipSyncType().type)
    emit(data)
}
