package dispatch

/**
 * kind 0 forwarded all five values to the InMobi SDK's h2.a; any other kind delivered a Facebook
 * image response to ProfilePictureView. Both are SDK internals and do nothing here.
 */
class ResultDispatchRunnable(
    val kind: Int,
    val primary: Any?,
    val extra: Any?,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            // The InMobi SDK internal behind kind 0 (h2.a) is not available.
            0 -> Unit
            // ImageResponse's constructor and ProfilePictureView's response handler are Facebook
            // SDK internals, so the image response cannot be delivered from here.
            else -> Unit
        }
    }
}
