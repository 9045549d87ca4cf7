package app.net

import analytics.AppContext
import com.facebook.r0_2

/**
 * Returns the raw map; userInfoRequest decrypts its data field.
 */
suspend fun userInfoFetch(): Map<String, String>? {
    val response = ApiClient.service.getUrlResource(
        url = AppContext.getString("SUB_URL") + "/api/face/user/info",
        params = r0_2(null).d
    )
    return response.data
}
