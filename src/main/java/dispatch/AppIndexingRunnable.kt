package dispatch

/**
 * kind 0 passed appId to the InMobi SDK's f1_2.b; any other kind posted Facebook's app indexing
 * session. Both are SDK internals and do nothing here.
 */
class AppIndexingRunnable(
    val appId: String,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // The InMobi SDK internal behind kind 0 (f1_2.b) is not available.
            0 -> Unit
            // Facebook's CodelessManager keeps the app-indexing session state in private fields, so
            // the session check cannot be done from here.
            else -> Unit
        }
    }
}
