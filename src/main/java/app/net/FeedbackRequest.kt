/*
 * Submits email, content and image list as feedback and returns the reply map; the !! throws if
 * params.c is null.
 */
package app.net

suspend fun FeedbackRequest(email: String, content: String, imgList: List<String?>): Map<String, String>? {
    val jData = mapOf<String, Any?>(
        "email" to email,
        "content" to content,
        "imgList" to imgList
    )

    val params = com.facebook.r0_2(jData)
    return AppRequests.getService().submitFeedback(params.d, params.c!!).body()
}
