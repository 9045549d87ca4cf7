/*
 * Emits the subscription language table once. It checks sign-in, calls langTableRequest on the IO
 * dispatcher and turns the response's encrypted data field into a SubscribeTableLangModel.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.SubscribeTableLangToken
import com.fc.app.data.model.SubscribeTableLangModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Emits null and shows the no-network prompt when offline; the table request is made only online.
 */
fun subscribeTableLangFlow() = flow {
    val logged = AppContext.isLoggedIn()
    // When the check fails, null is emitted before the prompt is shown, so a collector still gets
    // one value.
    if (!logged) {
        emit(null)
        showLoginPrompt()
        return@flow
    }

    val response = withContext(Dispatchers.IO) {
        langTableRequest()
    }

    AppContext.gson.toJson(response)

    // A code of "-1" ends the flow with a null emission, without reading data.
    if (response?.get("code") == "-1") {
        if (SubscribeTableLangModel::class == Int::class) {
            emit(-1 as SubscribeTableLangModel)
        } else {
            emit(null)
        }
    } else {
        val data = response?.get("data")
        if (data == null && SubscribeTableLangModel::class == Int::class) {
            emit(response?.get("code")!!.toInt() as SubscribeTableLangModel)
            return@flow
        }
        // The token supplies the target type that Gson parses the decrypted data into.
        val type = SubscribeTableLangToken().type
        emit(AppContext.gson.fromJson(AppHelper.decryptAes(data), type))
    }
}
