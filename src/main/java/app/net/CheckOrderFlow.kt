/*
 * Checks an order by sending appId, orderNo and payload through CheckOrderRequest on the IO
 * dispatcher, then emitting one UserEntity or null. A "-1" code yields null. Any other code sends
 * the map's "data" string through AppHelper.decryptAes and then Gson. Offline, null is emitted and
 * a LoginPromptDialog may open instead. That dialog is guarded by a static flag that every flow in
 * this package shares.
 */
package app.net

import android.app.Activity
import analytics.AppContext
import analytics.AppHelper
import androidx.fragment.app.FragmentActivity
import com.fc.app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken
import app.dialog2.LoginPromptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CheckOrderFlow(private val appId: String, private val orderNo: String, private val payload: String) {
    /**
     * The check as a flow that emits the one value [invoke] sends.
     */
    val flow: Flow<UserEntity?> get() = kotlinx.coroutines.flow.flow { invoke(this) }

    suspend operator fun invoke(responseStateFlow: FlowCollector<UserEntity?>) {
        // When the network is unavailable, the collector gets null first and no request is sent.
        if (!AppContext.isNetworkAvailable()) {
            responseStateFlow.emit(null)
            // isShowing is set before show, so later offline calls from any flow that reads this
            // static flag skip the dialog while it stays true.
            if (!LoginPromptDialog.isShowing) {
                val mCurrentActivity: Activity? = AppContext.getCurrentActivity()
                if (mCurrentActivity != null && !mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) {
                    if (mCurrentActivity is FragmentActivity) {
                        // Showing a DialogFragment after its manager has saved state throws
                        // IllegalStateException, so the dialog is skipped in that case and the
                        // flag stays false.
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
        // The cast checks only that the body is a Map. A null body gives a null map, while a body
        // of any other type throws ClassCastException.
        val getSubscribeLangResultMap: MutableMap<String, String>? = withContext(
            Dispatchers.IO
        ) { CheckOrderRequest(appId, orderNo, payload).invoke() } as MutableMap<String, String>?
        val gson = AppContext.gson
        gson.toJson(getSubscribeLangResultMap)
        // With a null map, both code and data read as null, so control takes the else branch and
        // null reaches decryptAes.
        val httpResultCode: String? = (getSubscribeLangResultMap?.get("code"))
        // Only an Int result type takes the response code in place of decoded data
        if (httpResultCode == "-1") {
            // UserEntity is not Int, so a "-1" code emits null here.
            if (UserEntity::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((-1 as UserEntity))
            } else {
                responseStateFlow.emit(null)
            }
        } else {
            val encryptData =  (getSubscribeLangResultMap?.get("data"))
            if (encryptData == null && UserEntity::class.java == Int::class.javaObjectType) {
                responseStateFlow.emit((httpResultCode!!.toInt() as UserEntity))
            } else {
                val result: UserEntity? = gson.fromJson<UserEntity>(AppHelper.decryptAes(encryptData), object: TypeToken<UserEntity?>() {}.getType())
                responseStateFlow.emit(result)
            }
        }
    }
}
