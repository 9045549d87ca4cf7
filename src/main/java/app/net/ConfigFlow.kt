/*
 * Fetches the remote config as a cold flow: ConfigRequest2 runs on Dispatchers.IO, then the
 * reply's "data" field is decrypted with AppHelper.decryptAes and parsed by Gson into a
 * ConfigModel. Being offline or getting a "-1" code yields a single null instead.
 */
package app.net

import app.dialog2.LoginPromptDialog
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.ConfigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ConfigFlow(): Flow<ConfigModel?> = flow {
    // When offline, null is emitted before the prompt is considered, so collectors always receive
    // a value.
    if (!AppContext.isNetworkAvailable()) {
        emit(null)
        // The shared isShowing flag stops a second prompt from opening while one is already marked
        // open.
        if (!LoginPromptDialog.isShowing) {
            val activity = AppContext.getCurrentActivity()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && activity is FragmentActivity) {
                // Showing a fragment after its state has been saved throws, so the prompt is
                // skipped in that case.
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
        ConfigRequest2()
    }
    val gson = AppContext.gson
    gson.toJson(res)
    val code = res?.get("code")
    if (code == "-1") {
        if (ConfigModel::class.java == Int::class.javaObjectType) {
            emit(-1 as ConfigModel)
            return@flow
        }
        emit(null)
        return@flow
    }

    val encrypted = res?.get("data")
    if (encrypted == null && ConfigModel::class.java == Int::class.javaObjectType) {
        emit(code!!.toInt() as ConfigModel)
        return@flow
    }

    val plain = AppHelper.decryptAes(encrypted)
    val data = gson.fromJson<ConfigModel>(plain, ConfigType().type)
    emit(data)
}
