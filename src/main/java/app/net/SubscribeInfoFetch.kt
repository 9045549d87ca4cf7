/*
 * Produces a single-value flow of subscription info models. Logged-out users get null and the
 * login prompt that the other flows share through LoginPromptDialog. Otherwise goodsFetch runs on
 * the IO dispatcher and its result is read as a string map. A code of "-1" yields null, and any
 * other code yields the list parsed from the AES-decrypted data entry.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.SubscribeInfoModelNew
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.dialog2.LoginPromptDialog
internal class SubscribeInfoFetch {
    operator fun invoke() = flow {
        // Offline there is a single null emission before the no-network prompt, so collectors
        // always receive exactly one value.
        if (!AppContext.isLoggedIn()) {
            emit(null)
            showLoginDialog()
            return@flow
        }
        // The cast checks only for a Map: a body of another type fails here with
        // ClassCastException, while a null body passes through as null.
        val map: Map<String, String>? = withContext(Dispatchers.IO) {
            goodsFetch()
        } as Map<String, String>?
        gson.toJson(map)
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
                    gson.fromJson<List<SubscribeInfoModelNew>>(
                        AppHelper.decryptAes(data),
                        object : TypeToken<List<SubscribeInfoModelNew>>() {}.type
                    )
                )
            }
        }
    }

    private fun showLoginDialog() {
        // The flag is shared with the other flows' prompts, so a dialog already marked as showing
        // is not opened a second time.
        if (LoginPromptDialog.isShowing) return
        val lastActivity = AppContext.getCurrentActivity()
        // Showing is skipped unless the current activity is a live FragmentActivity whose fragment
        // manager has not yet saved its state.
        if (lastActivity != null && !lastActivity.isFinishing && !lastActivity.isDestroyed &&
            lastActivity is FragmentActivity &&
            !lastActivity.supportFragmentManager.isStateSaved
        ) {
            // Set before show, so an overlapping call returns at the check above.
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
