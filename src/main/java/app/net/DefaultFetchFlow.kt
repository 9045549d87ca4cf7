/*
 * Calls getImageList with a fixed argument of 2 and returns the raw response body.
 */
package app.net

internal suspend fun defaultFetchFlow(): Any? {
    val params = com.facebook.r0_2(null).d as Map<String, String>
    val response = AppRequests.getService().getImageList(params, 2)
    return response.body()
}
