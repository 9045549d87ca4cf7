/*
 * Builds a cold flow that loads the card list for the given int. It checks connectivity, runs
 * intParamFetch on the IO dispatcher, AES-decrypts the data field and parses it with Gson into
 * CardModel objects. When offline, it emits one failure Result and stops. A null response or a
 * non-zero code throws from the flow instead of emitting.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import analytics.ApiException
import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun cardListRequest(i: Int): Flow<Result<List<CardModel>?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }
    val j = 0L
    if (j > 0L) {
        delay(j)
    }
    var lastTime = System.currentTimeMillis()
    // A null map from intParamFetch surfaces as an exception in the collector, not as a failure
    // Result.
    val map = withContext(Dispatchers.IO) {
        intParamFetch(i)
    } ?: throw Exception( "No result")
    if (map["code"] == "0") {
        val decryptedData = AppHelper.decryptAes(map["data"])
        val cardListEntity: List<CardModel>? = AppContext.gson.fromJson(
            decryptedData,
            object : TypeToken<List<CardModel>>() {}.type
        )

        cardListEntity.toString()
        val userInfo = Result.success(cardListEntity)
        emit(userInfo);
        lastTime = System.currentTimeMillis()
    } else {
        // A missing code becomes -1. For example, code "401" with no msg yields ApiException("",
        // 401). A non-numeric code makes toInt throw NumberFormatException instead.
        throw ApiException(map["msg"].orEmpty(), map["code"]?.toInt() ?: -1)
    }
}
