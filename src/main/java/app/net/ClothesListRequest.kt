/*
 * Returns the image-list response body for the given mode as a string map.
 */
package app.net

import com.facebook.r0_2

suspend fun clothesListRequest(mode: Int): Map<String, String>? {
    val service = AppRequests.getService()
    val params = r0_2(null).d
    return service.getImageList(params, mode).body()
}
