/*
 * Posts one named parameter and returns the reply's data field.
 */
package app.net

suspend fun ParamRequest(name: String, value: String): Map<String?, String?>? {
    val params = com.facebook.r0_2(null)
    return ApiClient.getService().postParam(params.d, name, value).data
}
