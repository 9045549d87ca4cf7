package app.net

import com.facebook.r0_2

/**
 * No body map is sent here; r0_2(null) still supplies d for the call.
 */
suspend fun gemConfigRequest() = run {
    val params = r0_2(null)
    RetrofitClient.service.gemConfig(
        AppContext.getConfig("SUB_URL") + "/api/face/gem/config",
        params.d
    ).data
}
