/*
 * Fetches faces through AppConfigFetch, which asks for image list type 3, on the IO dispatcher. It
 * emits them as a FaceModel list decoded from the response map's "data" after
 * AppHelper.decryptAes. The body is expected to be a Map of String "code" and "data". A "-1" code
 * gives null. Offline, null is emitted and the shared LoginPromptDialog may be opened.
 */
package app.net

import android.app.Activity
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.fc.app.data.model.FaceModel
import app.dialog2.LoginPromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FaceListInAiVideoFlow {
    suspend operator fun invoke(responseStateFlow: FlowCollector<List<*>?>) {
        // Offline, null is emitted and no request is made.
        if (!AppContext.isNetworkAvailable()) {
            responseStateFlow.emit(null)
            // The flag is static and set before show, so repeated offline calls do not stack
            // dialogs while it remains true.
            if (!LoginPromptDialog.isShowing) {
                val mCurrentActivity: Activity? = AppContext.getCurrentActivity()
                if (mCurrentActivity != null && !mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) {
                    if (mCurrentActivity is FragmentActivity) {
                        if (!mCurrentActivity.supportFragmentManager.isStateSaved) {
                            LoginPromptDialog.isShowing = true
                            LoginPromptDialog.instance = LoginPromptDialog()
                            LoginPromptDialog.instance!!.show(
                                mCurrentActivity.supportFragmentManager,
                                LoginPromptDialog::class.java.getName()
                            )
                        }
                    }
                }
            }
            return
        }
        // A null body leaves the map null. Code and data then read as null, and the else branch
        // hands null to decryptAes.
        val getSubscribeLangResultMap: MutableMap<String, String>? = withContext(Dispatchers.IO) { AppConfigFetch().invoke() } as MutableMap<String, String>?
        val gson = AppContext.gson
        gson.toJson(getSubscribeLangResultMap)
        val httpResultCode: String? = (getSubscribeLangResultMap?.get("code"))
        // Only an Int result type takes the response code in place of decoded data
        if (httpResultCode == "-1") {
            // List is not Int, so a "-1" code always emits null.
            if (List::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((-1 as List<*>))
            } else {
                responseStateFlow.emit(null)
            }
        } else {
            val encryptData =  (getSubscribeLangResultMap?.get("data"))
            if (encryptData == null && List::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((httpResultCode!!.toInt() as List<*>))
            } else {
                // The faces are decoded as the FaceModel list that the choose screen's slots read.
                val result: List<*>? = gson.fromJson<List<*>>(AppHelper.decryptAes(encryptData), object: TypeToken<List<FaceModel>?>() {}.getType())
                responseStateFlow.emit(result)
            }
        }
    }
}
