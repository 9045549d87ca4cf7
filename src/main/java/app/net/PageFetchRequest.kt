/*
 * Calls getImageList with r0_2(null)'s d and a fixed 5, returning the body.
 */
package app.net

import com.facebook.r0_2

suspend fun pageFetchRequest() = run {
    val params = r0_2(null)
    AppRequests.getService().getImageList(
        params.d,
        5
    ).body()
}
