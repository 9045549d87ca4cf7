/*
 * Wraps a supplier and checks or casts its result by variant: 4 expects a preferences_pb file, 7 a
 * list, and any other value a ViewModelStoreOwner.
 */
package app.preview

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class PreferencesFileProducer(val lazyReader: () -> Any?, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        4 -> {
            val file = lazyReader() as File
            // A file with any other extension throws IllegalStateException with this message.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }

        7 -> {
            try {
                lazyReader() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                // A peer-verification failure while supplying the list gives an empty list
                // instead.
                emptyList<Any?>()
            }
        }

        else -> lazyReader() as ViewModelStoreOwner
    }
}
