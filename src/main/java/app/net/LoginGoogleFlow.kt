/*
 * Sends a Google sign-in token and emits the resulting user, decrypted from the response's data
 * field and parsed by Gson. The call runs on the IO dispatcher, after the AppContext.isLoggedIn
 * check.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.Login4GoogleToken
import com.fc.app.data.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Offline, the login call is not made: it emits null and shows the no-network prompt.
 */
fun loginGoogleFlow(token: String) = flow {
    val logged = AppContext.isLoggedIn()
    if (!logged) {
        emit(null)
        showLoginPrompt()
        return@flow
    }

    val response = withContext(Dispatchers.IO) {
        // GoogleLoginFetch is invoked with the token, and its result is cast to a string map so
        // that code and data can be read as strings.
        GoogleLoginFetch(token)() as Map<String, String>?
    }

    AppContext.gson.toJson(response)

    if (response?.get("code") == "-1") {
        if (UserEntity::class == Int::class) {
            emit(-1 as UserEntity)
        } else {
            emit(null)
        }
    } else {
        val data = response?.get("data")
        if (data == null && UserEntity::class == Int::class) {
            emit(response?.get("code")!!.toInt() as UserEntity)
            return@flow
        }
        val type = Login4GoogleToken().type
        emit(AppContext.gson.fromJson(AppHelper.decryptAes(data), type))
    }
}
