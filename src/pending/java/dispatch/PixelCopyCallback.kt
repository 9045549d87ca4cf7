package dispatch

import android.view.PixelCopy

import com.inmobi.media.C9

/**
 * Passes the PixelCopy result code on to C9 together with owner and reporter.
 */
class PixelCopyCallback(
    val owner: kotlin.jvm.internal.m0_2,
    val reporter: C9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        C9.a(owner, reporter, copyResult)
    }
}
