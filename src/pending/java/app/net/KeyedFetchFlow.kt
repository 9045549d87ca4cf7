package app.net

/**
 * The key is passed through as given; no validation happens here.
 */
internal suspend fun keyedFetchFlow(key: String): Any? {
    val params = com.facebook.r0_2(null).d as Map<String, String>
    val response = AppRequests.service.fetchByKey(params, key)
    return response.data
}
