package dispatch

/**
 * kind 0 passed timestamp to the InMobi SDK's kc_2.a; other kinds fetched Facebook's
 * auto_event_setup_enabled app setting. Both are SDK internals and do nothing here.
 */
class AutoEventSetupRunnable(
    val timestamp: Long,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // The InMobi SDK internal behind kind 0 (kc_2.a) is not available.
            0 -> Unit
            // Facebook's UserSettingsManager keeps the auto-event-setup state in private fields, so
            // the fetch cannot be done from here.
            else -> Unit
        }
    }
}
