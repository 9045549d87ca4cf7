/*
 * Emits the face list, AES-decrypted and parsed by Gson, when the network is available; the
 * request runs on Dispatchers.IO. When offline it emits null and may show a LoginPromptDialog on
 * the current activity. The dialog is shown only if the activity is a live FragmentActivity whose
 * fragment manager has not saved its state. A response code of "-1" makes it emit null.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import app.dialog2.LoginPromptDialog
internal suspend fun FlowCollector<Any?>.faceListInAiVideoFlow2() {
    if (!AppContext.isNetworkAvailable()) {
        emit(null)
        // show the prompt dialog once, if the current activity can host it
        if (!LoginPromptDialog.isShowing) {
            val a = AppContext.getCurrentActivity()
            if (a != null && !a.isFinishing && !a.isDestroyed && a is FragmentActivity) {
                val fm = a.supportFragmentManager
                // Showing a DialogFragment after the FragmentManager has saved its state throws
                // IllegalStateException, so the dialog is skipped in that case.
                if (!fm.isStateSaved) {
                    // The flag is set before show() so that a later offline call does not open a
                    // second dialog. The instance field keeps a reference to the dialog that is
                    // shown.
                    LoginPromptDialog.isShowing = true
                    val df = LoginPromptDialog()
                    LoginPromptDialog.instance = df
                    df.show(a.supportFragmentManager, LoginPromptDialog::class.java.name)
                }
            }
        }
    } else {
        val result = withContext(Dispatchers.IO) { configRequest() } as java.util.Map<String, Any>?
        AppContext.gson.toJson(result)
        val code = result?.get("code") as String?
        if ("-1" == code) {
            var r: java.util.List<*>? = null
            if (java.util.List::class.java == Int::class.java) r = -1 as java.util.List<*>
            emit(r)
        } else {
            val data = result?.get("data") as String?
            if (data == null && java.util.List::class.java == Int::class.java) {
                val r = code!!.toInt() as java.util.List<*>
                emit(r)
            } else {
                // Any other code decrypts the data string and parses it into the type held by
                // FaceListInAiVideoType.
                val r = AppContext.gson.fromJson<Any>(AppHelper.decryptAes(data), FaceListInAiVideoType().type)
                emit(r)
            }
        }
    }
}
