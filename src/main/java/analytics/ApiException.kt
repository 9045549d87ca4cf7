/*
 * Exception carrying message, code and extra values, all joined into its text.
 */
package analytics

class ApiException(
    val errorMsg: String,
    val errorCode: Int,
    vararg val data: Any?
) : Exception("errorCode:$errorCode, errorMsg:$errorMsg, data:${data.contentToString()}")
