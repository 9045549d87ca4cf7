/*
 * Produces a single-value flow of face templates. A logged-out user gets null and a login prompt.
 * Otherwise FaceTemplateFetch runs on the IO dispatcher. In its response map, a code of "-1"
 * yields null, and any other code yields the list parsed from the AES-decrypted data entry.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.FaceModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.dialog2.LoginPromptDialog
internal class FaceListFlow {
    operator fun invoke() = flow {
        if (!AppContext.isLoggedIn()) {
            emit(null)
            // Null goes out first, so the collector receives its one value before the dialog
            // appears.
            showLoginDialog()
            return@flow
        }
        val map = withContext(Dispatchers.IO) {
            FaceTemplateFetch()()
        } as Map<String, String>?
        gson.toJson(map)
        // A null map leaves code null, so the flow falls through to the data branch.
        val code = map?.get("code")
        if (code == "-1") {
            if (List::class.java == Int::class.javaObjectType) {
                emit(-1 as List<*>)
            } else {
                emit(null)
            }
        } else {
            val data = map?.get("data")
            if (data == null && List::class.java == Int::class.javaObjectType) {
                emit(code!!.toInt() as List<*>)
            } else {
                emit(
                    gson.fromJson<List<FaceModel>>(
                        AppHelper.decryptAes(data),
                        object : TypeToken<List<FaceModel>>() {}.type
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
            // The flag is set before show so that repeat calls return early; when no usable
            // activity exists it stays false, and a later call tries again.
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
