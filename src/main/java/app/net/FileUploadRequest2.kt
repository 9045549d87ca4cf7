/*
 * Uploads the content behind a content or file Uri as a multipart part named "file". The part is
 * renamed to the current millisecond time plus the original extension, and the response body map,
 * or null, is returned.
 */
package app.net

import analytics.AppContext
import app.tasks.AppHolder
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MultipartBody
import com.facebook.r0_2
import http.UriRequestBody
import java.io.File

suspend fun fileUploadRequest2(uri: Uri): Map<String, String>? {
    val app = AppHolder.app
    val resolver = app.contentResolver
    val fileName = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // runCatching swallows query failures, including getString on a missing name column,
            // and leaves the name null.
            runCatching {
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (cursor.moveToFirst()) {
                        cursor.getString(nameIndex)
                    } else null
                }
            }.getOrNull()
        }

        ContentResolver.SCHEME_FILE -> {
            uri.path?.takeIf { it.isNotEmpty() }?.let { path ->
                File(path).name
            }
        }

        else -> null
    }

    // Keeps the text after the last dot, so "song.m4a" gives "m4a". A name without a dot yields
    // the whole name; only a null name falls back to mp3.
    val ext = fileName?.split(".")?.lastOrNull() ?: "mp3"
    val newName = "${System.currentTimeMillis()}.$ext"

    val responseData = AppRequests.getService().uploadPart(
        "${AppContext.getString("UPLOAD_URL")}/iap/upload",
        r0_2(null).d,
        MultipartBody.Part.createFormData("file",
            newName,
            UriRequestBody(
                uri,
                AppHolder.app
            )
        )
    )

    return responseData.body()
}
