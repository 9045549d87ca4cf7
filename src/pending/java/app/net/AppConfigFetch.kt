package app.net

import com.facebook.r0_2
import retrofit2.Response as p0_2
class AppConfigFetch() {
    /**
     * Returns the untyped response body; flag 3 is passed as given.
     */
    suspend operator fun invoke(): Any? {
        val responseData: p0_2<Any> = AppRequests.getService().getAppConfig(params = r0_2(null).d, flag = 3)
        return responseData.b
    }
}
