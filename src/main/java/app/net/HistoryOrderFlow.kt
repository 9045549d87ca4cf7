/*
 * Wraps the history-order call in a flow that emits one UserEntity or null. When offline, it emits
 * null and may open LoginPromptDialog. When online, it fetches on the IO dispatcher, then emits
 * null for code "-1" or parses the AES-decrypted data field with Gson. The dialog's static
 * isShowing flag is shared with subscribeInfoFlow, so while it is set neither flow opens another
 * copy.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import app.dialog2.LoginPromptDialog
import com.fc.app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun historyOrderFlow(list: ArrayList<String>): Flow<UserEntity?> = flow {
    if (!AppContext.isNetworkConnected()) {
        // Null is emitted before the dialog logic, so collectors get their value even when no
        // dialog can be shown.
        emit(null)
        // Offline: show the prompt dialog once, unless it is already showing
        if (!LoginPromptDialog.isShowing) {
            val activity = AppContext.getCurrentActivity()
            // The dialog is shown only on a live FragmentActivity. A finishing or destroyed
            // activity, or one of another type, gets no dialog.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed
                && activity is FragmentActivity) {
                // Fragments cannot be shown after the manager has saved its state, so the dialog
                // is skipped then.
                if (!activity.supportFragmentManager.isStateSaved) {
                    // The flag is set before show so that another flow checking it sees it at
                    // once. The new dialog is kept in the static instance field.
                    LoginPromptDialog.isShowing = true
                    LoginPromptDialog().also { LoginPromptDialog.instance = it }
                        .show(activity.supportFragmentManager, LoginPromptDialog::class.java.name)
                }
            }
        }
        return@flow
    }

    val userInfo = withContext(Dispatchers.IO) {
        historyOrderFetch(list = list)
    }

    AppContext.gson.toJson(userInfo)
    val code = userInfo?.get("code")
    if (code == "-1") {
        if (UserEntity::class.java == Int::class.javaObjectType)
            emit((-1) as UserEntity) else emit(null)
    }
    else {
        // Any code other than "-1" reaches this point, including a null response, whose data is
        // then null and still passed to decryptAes.
        val data = userInfo?.get("data")
        if (data == null && UserEntity::class.java == Int::class.javaObjectType) {
            emit(code!!.toInt() as UserEntity)
        } else {
            val decryptedData = AppHelper.decryptAes(data)
            val userInfoEntity: UserEntity? =
                AppContext.gson.fromJson(decryptedData, object : TypeToken<UserEntity>() {}.type)
            emit(userInfoEntity)
        }
    }
}
