/*
 * Posts a request that r0_2 builds from the idToken to the SUB_URL config value plus the Google
 * login path, and returns the raw body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2
import retrofit2.Response
class GoogleLoginFetch(private val idToken: String) {
    suspend operator fun invoke(): Any? {
        val requestParams = r0_2(hashMapOf("idToken" to idToken))
        val responseData: Response<Any> = AppRequests.getService().postForAnyByUrl(url = AppContext.getConfig("SUB_URL")+"/api/face/user/login/google", headers = requestParams.d, requestParams.c!!)
        return responseData.body()
    }
}
