/*
 * Fetches the voice record text from the service once, checking sign-in first and making the call
 * on the IO dispatcher. It then decrypts the data field and parses it into a RecordTextModel with
 * Gson.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.VoiceRecordTextToken
import com.fc.app.data.model.RecordTextModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Emits exactly one value: null when offline or when the response code is "-1", otherwise the
 * decrypted model.
 */
fun voiceRecordTextFlow() = flow {
    val logged = AppContext.isLoggedIn()
    // When the check fails, null is emitted before the prompt, so a collector gets its value even
    // though no request is made.
    if (!logged) {
        emit(null)
        showLoginPrompt()
        return@flow
    }

    val response = withContext(Dispatchers.IO) {
        // The request carries the d field of r0_2(null), as clothesListRequest and
        // langTableRequest do.
        AppRequests.getService().getVoiceRecordText(com.facebook.r0_2(null).d).body()
    }

    AppContext.gson.toJson(response)

    if (response?.get("code") == "-1") {
        if (RecordTextModel::class == Int::class) {
            emit(-1 as RecordTextModel)
        } else {
            emit(null)
        }
    } else {
        val data = response?.get("data")
        if (data == null && RecordTextModel::class == Int::class) {
            emit(response?.get("code")!!.toInt() as RecordTextModel)
            return@flow
        }
        val type = VoiceRecordTextToken().type
        emit(AppContext.gson.fromJson(AppHelper.decryptAes(data), type))
    }
}
