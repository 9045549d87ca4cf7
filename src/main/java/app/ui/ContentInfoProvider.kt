/*
 * Getter contract over one wrapped platform ContentInfo; the other three methods give that info's
 * source, clip and flags.
 */
package app.ui

import android.content.ClipData
import android.view.ContentInfo

/**
 * Read side of a platform ContentInfo (androidx ContentInfoCompat's private Compat interface):
 * the wrapped info, its source, clip and flags.
 */
interface ContentInfoProvider {
    fun getContentInfo(): ContentInfo
    fun getSource2(): Int
    fun getClip2(): ClipData
    fun getFlags(): Int
}
