package dispatch

import android.view.PixelCopy

/**
 * Passes the PixelCopy result code on to C9 together with owner and reporter. C9 is InMobi's
 * internal screenshot reporter, which the InMobi stand-in does not have, so the result is dropped.
 */
class PixelCopyCallback(
    val owner: Any?,
    val reporter: Any?
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
    }
}
