/*
 * An OkHttp request body that opens the uri through the content resolver each time writeTo is
 * called. It gives no length, so OkHttp sends it chunked.
 */
package http

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** An upload body that streams a content or file uri, typed by what the resolver reports. */
class UriRequestBody(private val uri: Uri, private val context: Context) : RequestBody() {
    /**
     * A null type from the resolver, or one OkHttp cannot parse, gives a body with no
     * Content-Type.
     */
    override fun contentType(): MediaType? = context.contentResolver.getType(uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // A null stream becomes an IOException, which fails the call.
        val input = context.contentResolver.openInputStream(uri) ?: throw java.io.IOException("Cannot open $uri")
        // use closes the source, and with it the stream, once the copy ends or fails.
        input.source().use { sink.writeAll(it) }
    }
}
