/*
 * Requests image list type 3 through the AppRequests service and returns the raw response body.
 */
package app.net

import com.facebook.r0_2
import retrofit2.Response
class AppConfigFetch() {
    suspend operator fun invoke(): Any? {
        val responseData: Response<*> = AppRequests.getService().getImageList(headers = r0_2(null).d, type = 3)
        return responseData.body()
    }
}
