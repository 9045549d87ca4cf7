/*
 * Requests task detail for the given key and returns the response body as a nullable string map.
 */
package app.net

internal suspend fun keyedFetchFlow(key: String): Map<String, String>? {
    val params = com.facebook.r0_2(null).d as Map<String, String>
    val response = AppRequests.getService().getTaskDetail(params, key)
    return response.body()
}
