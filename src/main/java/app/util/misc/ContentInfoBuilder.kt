/*
 * Builder contract for ContentInfoCompat: the setters return nothing, so they are called one by
 * one before build creates the info.
 */
package app.util.misc

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/**
 * Builder of a ContentInfoCompat (the library's own BuilderCompat interface is private).
 */
interface ContentInfoBuilder {
    fun build(): ContentInfoCompat
    fun setExtras(extras: Bundle)
    fun setFlags(flags: Int)
    fun setImageUri(uri: Uri?)
}
