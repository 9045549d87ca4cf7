/*
 * Loads language text through LangTextFetch on the IO dispatcher and emits one SubscribeLangModel
 * decoded from the response map, or null. A "-1" code gives null. Any other code sends "data"
 * through AppHelper.decryptAes and then Gson. Offline, null is emitted, and the shared
 * LoginPromptDialog may be opened instead of sending the request.
 */
package app.net

import android.app.Activity
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.model.SubscribeLangModel
import com.google.gson.reflect.TypeToken
import app.dialog2.LoginPromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubscribeLangFlow {
    suspend operator fun invoke(responseStateFlow: FlowCollector<SubscribeLangModel?>) {
        // Offline, null is emitted right away and the request is never sent.
        if (!AppContext.isNetworkAvailable()) {
            responseStateFlow.emit(null)
            // The static flag is raised before show, so other offline calls skip the dialog while
            // it stays true.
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
        // The body is cast to a string map: null stays null, and a non-Map body throws
        // ClassCastException.
        val getSubscribeLangResultMap: MutableMap<String, String>? = withContext(Dispatchers.IO) { LangTextFetch().invoke() } as MutableMap<String, String>?
        val gson = AppContext.gson
        gson.toJson(getSubscribeLangResultMap)
        // For a null map, code and data are both null, so the else branch runs and null is passed
        // to decryptAes.
        val httpResultCode: String? = (getSubscribeLangResultMap?.get("code"))
        // Only an Int result type takes the response code in place of decoded data
        if (httpResultCode == "-1") {
            // SubscribeLangModel is not Int, so a "-1" code emits null.
            if (SubscribeLangModel::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((-1 as SubscribeLangModel))
            } else {
                responseStateFlow.emit(null)
            }
        } else {
            val encryptData =  (getSubscribeLangResultMap?.get("data"))
            if (encryptData == null && SubscribeLangModel::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((httpResultCode!!.toInt() as SubscribeLangModel))
            } else {
                val result: SubscribeLangModel? = gson.fromJson<SubscribeLangModel>(AppHelper.decryptAes(encryptData), object: TypeToken<SubscribeLangModel?>() {}.getType())
                responseStateFlow.emit(result)
            }
        }
    }
}
