/*
 * Fetches one page of prompt templates and returns the raw body, which promptTemplateFlow casts to
 * a string map.
 */
package app.net

internal suspend fun pageFetchFlow(pageNumber: Int, pageSize: Int): Any? {
    val params = com.facebook.r0_2(null).d as Map<String, String>
    val response = AppRequests.getService().getPromptTemplateList(params, pageNumber, pageSize)
    return response.body()
}
