/*
 * Fetches the custom templates, casting the map in r0_2(null).d to headers. body() is null when
 * the response is unsuccessful.
 */
package app.net

import com.facebook.r0_2

suspend fun fetchTemplateSuspendLambda() = AppRequests.getService().getCustomTemplate(r0_2(null).d as Map<String, String>).body()
