/*
 * Requests the SUB_URL config value plus /api/lang/text through the AppRequests service and
 * returns the raw response body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2
import retrofit2.Response
class LangTextFetch {
    suspend operator fun invoke(): Any? {
        val responseData: Response<*> = AppRequests.getService().requestByUrl(url = AppContext.getConfig("SUB_URL")+"/api/lang/text", headers = r0_2(null).d)
        return responseData.body()
    }
}
