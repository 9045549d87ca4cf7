/*
 * Builds the logout body from the stored globalUUID, null if absent, and isDeleteAccount, then
 * posts it using r0_2's d and c to SUB_URL plus /api/face/user/logout.
 */
package app.net

import analytics.AppContext
import analytics.PrefsStore
import com.facebook.r0_2

suspend fun logoutRequest(isDeleteAccount:Int) = run {
    val map = hashMapOf<String, Any?>()
    // 使用统一的 UUID 参数
    map["userPseudoId"] = PrefsStore.getString("globalUUID", null)
    map["isDeleteAccount"] = isDeleteAccount
    
    val params = r0_2(map)
    PrefsStore.getString("globalUUID", null)
    AppRequests.getService().postOptionalBodyByUrl(
        AppContext.getConfig("SUB_URL") + "/api/face/user/logout",
        params.d, 
        params.c
    ).body()
}
