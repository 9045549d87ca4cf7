/*
 * Makes the same image-list call with mode fixed at 4 and returns the body untyped.
 */
package app.net

import com.facebook.r0_2

suspend fun configRequest(): Any? {
    val service = AppRequests.getService()
    val params = r0_2(null).d
    return service.getImageList(
        params,
        4
    ).body()
}
