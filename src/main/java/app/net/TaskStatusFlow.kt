/*
 * Fetches one task's status for the given taskId: keyedFetchFlow runs on Dispatchers.IO, and the
 * decrypted "data" field is parsed into a TaskModel via TaskStatusType. No network or a "-1" code
 * emits null, and when offline the login prompt may also be shown.
 */
package app.net

import app.dialog2.LoginPromptDialog
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TaskStatusFlow(taskId: String): Flow<TaskModel?> = flow {
    // The offline branch emits null first and then ends the flow, whether or not the dialog opens.
    if (!AppContext.isNetworkAvailable()) {
        emit(null)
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
        keyedFetchFlow(taskId)
    }
    val gson = AppContext.gson
    gson.toJson(res)
    val code = res?.get("code")
    // For example, a reply with code "-1" emits null even when it also carries data.
    if (code == "-1") {
        if (TaskModel::class.java == Int::class.javaObjectType) {
            emit(-1 as TaskModel)
            return@flow
        }
        emit(null)
        return@flow
    }

    val encrypted = res?.get("data")
    if (encrypted == null && TaskModel::class.java == Int::class.javaObjectType) {
        emit(code!!.toInt() as TaskModel)
        return@flow
    }

    val plain = AppHelper.decryptAes(encrypted)
    val data = gson.fromJson<TaskModel>(plain, TaskStatusType().type)
    emit(data)
}
