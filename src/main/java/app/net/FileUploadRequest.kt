/*
 * Uploads a file as one multipart part named "file" to the configured upload address and returns
 * the reply body as a string map, with no network, code or decryption checks.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal object FileUploadRequest {


    suspend operator fun invoke(file: File): Map<String, String>? {

        val url = AppContext.getConfig("UPLOAD_URL") + "/iap/upload"
        val requestParams = r0_2(null)
        // OkHttp reads the file only when it writes the request, so the file must still exist
        // then.
        val filePart = MultipartBody.Part.createFormData("file",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )

        return AppRequests.getService().uploadPart(url, requestParams.d, filePart).body()
    }

}
