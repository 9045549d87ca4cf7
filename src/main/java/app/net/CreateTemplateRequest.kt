/*
 * Sends cover_url, audio_url and tmpl_name, wrapped in r0_2, through createValneTroTask and
 * returns the raw response body; ValneTroFlow calls it on the IO dispatcher.
 */
package app.net

import com.facebook.r0_2

internal class CreateTemplateRequest(private val coverUrl: String, private val audioUrl: String, private val tmplName: String) {

    suspend operator fun invoke(): Any? {
        val paramsMap = mapOf(
            "cover_url" to coverUrl,
            "audio_url" to audioUrl,
            "tmpl_name" to tmplName
        )
        val request = r0_2(paramsMap)
        return AppRequests.getService()
            .createValneTroTask(request.d, request.c!!).body()
    }
}
