/*
 * Produces a single-value flow that creates a template task from a cover URL, an audio URL and a
 * name, and returns a TaskModel. Logged-out users get null and the shared login prompt. Otherwise
 * CreateTemplateRequest runs on the IO dispatcher. A "-1" code yields null, and any other code
 * yields the TaskModel parsed from the AES-decrypted data entry.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.entity.TaskModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.dialog2.LoginPromptDialog
internal class ValneTroFlow(private val coverUrl: String, private val audioUrl: String, private val tmplName: String) {
    operator fun invoke() = flow {
        if (!AppContext.isLoggedIn()) {
            emit(null)
            showLoginDialog()
            return@flow
        }
        val map = withContext(Dispatchers.IO) {
            // The request runs off the main thread, and its raw body is cast to a nullable string
            // map.
            CreateTemplateRequest(coverUrl, audioUrl, tmplName)()
        } as Map<String, String>?
        gson.toJson(map)
        val code = map?.get("code")
        if (code == "-1") {
            if (TaskModel::class.java == Int::class.javaObjectType) {
                emit(-1 as TaskModel)
            } else {
                emit(null)
            }
        } else {
            // For example, a map with code "0" and an encrypted data string emits the TaskModel
            // decoded from that string.
            val data = map?.get("data")
            if (data == null && TaskModel::class.java == Int::class.javaObjectType) {
                emit(code!!.toInt() as TaskModel)
            } else {
                emit(
                    gson.fromJson<TaskModel>(
                        AppHelper.decryptAes(data),
                        object : TypeToken<TaskModel>() {}.type
                    )
                )
            }
        }
    }

    private fun showLoginDialog() {
        if (LoginPromptDialog.isShowing) return
        val lastActivity = AppContext.getCurrentActivity()
        if (lastActivity != null && !lastActivity.isFinishing && !lastActivity.isDestroyed &&
            lastActivity is FragmentActivity &&
            !lastActivity.supportFragmentManager.isStateSaved
        ) {
            // Set before show, so an overlapping call returns early at the check above.
            LoginPromptDialog.isShowing = true
            LoginPromptDialog.instance = LoginPromptDialog()
            LoginPromptDialog.instance!!.show(
                lastActivity.supportFragmentManager,
                LoginPromptDialog::class.java.name
            )
        }
    }

    private val gson get() = AppContext.gson
}
