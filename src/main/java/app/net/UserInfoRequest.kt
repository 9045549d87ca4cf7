/*
 * Builds a cold flow that fetches the current user's info. It checks connectivity, calls
 * userInfoFetch on the IO dispatcher, AES-decrypts the data field and parses it with Gson into a
 * UserEntity. When offline, it emits one failure Result. A null response or a non-zero code throws
 * to the collector.
 */
package app.net

import analytics.ApiException
import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun userInfoRequest(): Flow<Result<UserEntity?>> = flow {
    if (!AppContext.isNetworkConnected()) {
        emit(Result.failure(Exception("No network connection")))
        return@flow
    }
    val i = 0L
    if (i > 0L) { delay(i) }
    var lastTime = System.currentTimeMillis()
    // A null body map is turned into a thrown exception rather than an emitted failure.
    val map = withContext(Dispatchers.IO) {
        userInfoFetch()
    } ?: throw Exception("No result")
    if (map["code"] == "0") {
        val decryptedData = AppHelper.decryptAes(map["data"])
        val userInfoEntity: UserEntity? =
            AppContext.gson.fromJson(decryptedData, object : TypeToken<UserEntity>() {}.type)
        userInfoEntity.toString()
        val userInfo = Result.success(userInfoEntity)
        emit(userInfo);
        lastTime = System.currentTimeMillis()
    } else {
        // Any code other than "0" throws ApiException with msg (empty if absent) and the numeric
        // code, which is -1 if the code is missing. For example, code "500" gives
        // ApiException(msg, 500).
        throw ApiException(map["msg"].orEmpty(), map["code"]?.toInt() ?: -1)
    }
}
