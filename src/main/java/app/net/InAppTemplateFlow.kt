/*
 * Fetches in-app templates through InappTemplateFetch on the IO dispatcher and emits them as a
 * SubscribeInfoModel list, or as null. The response map's "code" decides the path: "-1" gives
 * null, and anything else sends "data" through AppHelper.decryptAes into Gson. Offline, null is
 * emitted first, and the shared LoginPromptDialog is shown when the current activity can host it.
 */
package app.net

import android.app.Activity
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.fc.app.data.model.SubscribeInfoModel
import app.dialog2.LoginPromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class InAppTemplateFlow {
    suspend operator fun invoke(responseStateFlow: FlowCollector<List<*>?>) {
        // When the network is unavailable, the collector gets null and no request is made.
        if (!AppContext.isNetworkAvailable()) {
            responseStateFlow.emit(null)
            if (!LoginPromptDialog.isShowing) {
                val mCurrentActivity: Activity? = AppContext.getCurrentActivity()
                // The activity must exist, must be neither finishing nor destroyed, and must be a
                // FragmentActivity, because show needs its support fragment manager.
                if (mCurrentActivity != null && !mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) {
                    if (mCurrentActivity is FragmentActivity) {
                        // After state is saved, a DialogFragment show would throw
                        // IllegalStateException. So the dialog is skipped and isShowing stays
                        // false.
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
        // A non-Map body makes this cast throw ClassCastException; a null body yields a null map.
        val getSubscribeLangResultMap: MutableMap<String, String>? = withContext(Dispatchers.IO) { InappTemplateFetch().invoke() } as MutableMap<String, String>?
        val gson = AppContext.gson
        gson.toJson(getSubscribeLangResultMap)
        val httpResultCode: String? = (getSubscribeLangResultMap?.get("code"))
        // Only an Int result type takes the response code in place of decoded data
        if (httpResultCode == "-1") {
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
                // Gson reads the decrypted JSON as a list of SubscribeInfoModel, although the
                // declared type is only List<*>.
                val result: List<*>? = gson.fromJson<List<*>>(AppHelper.decryptAes(encryptData), object: TypeToken<List<SubscribeInfoModel>?>() {}.getType())
                responseStateFlow.emit(result)
            }
        }
    }
}
