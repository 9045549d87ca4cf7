/*
 * Picks a source by kind: 0 Bitmap, 1 byte array, 2 File, any other a Uri; a source of the wrong
 * type fails its cast.
 */
package bitmap

import android.graphics.Bitmap
import android.net.Uri
import com.fc.app.App
import java.io.File

class BitmapSourceFactory(val kind: Int) {

    fun createFetcher(app: App, source: Any): BitmapFetcher {
        return when (kind) {
            0 -> LocalBitmapSource(source as Bitmap)
            1 -> LocalBitmapSource(source as ByteArray)
            2 -> LocalBitmapSource(source as File)
            else -> UriBitmapSource(
                source as Uri, app
            )
        }
    }
}
