/*
 * Queries the in-app template v2 path under the SUB_URL config value with a parameterless r0_2,
 * returning the raw response body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

internal class InappTemplateFetch {
    suspend operator fun invoke(): Any? {
        var url = AppContext.getConfig("SUB_URL")
        url = "${url}/api/face/inapp/template/v2"
        val request = r0_2(null)
        return AppRequests.getService()
            .queryByUrl(url, request.d).body()
    }
}
