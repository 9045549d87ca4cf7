/*
 * Calls getImageList with a parameterless r0_2 and a fixed 1, returning the response body.
 */
package app.net

import com.facebook.r0_2

internal class FaceTemplateFetch {
    suspend operator fun invoke(): Any? {
        val request = r0_2(null)
        return AppRequests.getService().getImageList(request.d, 1).body()
    }
}
