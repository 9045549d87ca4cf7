/*
 * Calls getDefaultParams with the d value of r0_2 built from null, and returns the response's b.
 */
package app.net

import com.facebook.r0_2
import retrofit2.Response as p0_2
class DefaultParamsFetch {
    suspend operator fun invoke(): Any? {
        val responseData: p0_2<Any> = AppRequests.getService().getDefaultParams(params = r0_2(null).d)
        return responseData.b
    }
}
