/*
 * Loads the clothes list for the given type as a flow of one value. It stops at the sign-in check,
 * fetches on the IO dispatcher, then decrypts the response's data field and parses it with Gson.
 */
package app.net

import analytics.AppContext
import analytics.AppHelper
import com.fc.app.data.ClothesListToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun clothesListFlow(call: Int) = flow {
    val logged = AppContext.isLoggedIn()
    if (!logged) {
        emit(null)
        showLoginPrompt()
        return@flow
    }

    val response = withContext(Dispatchers.IO) {
        clothesListRequest(call)
    }

    AppContext.gson.toJson(response)

    if (response?.get("code") == "-1") {
        if (List::class == Int::class) {
            emit(-1 as List<*>)
        } else {
            emit(null)
        }
    } else {
        val data = response?.get("data")
        if (data == null && List::class == Int::class) {
            emit(response?.get("code")!!.toInt() as List<*>)
            return@flow
        }
        // The token carries the generic list type, which Gson needs in order to build a typed
        // list.
        val type = ClothesListToken().type
        emit(AppContext.gson.fromJson(AppHelper.decryptAes(data), type))
    }
}
